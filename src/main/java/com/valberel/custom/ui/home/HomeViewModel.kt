/*
 * Turns NetworkApi callbacks into one-shot live data for the home screen: slides, pages of games
 * and the additional blocks. All six category loaders share one callback, so every category page
 * arrives on the same games event, which carries the page's offset and length along with the list.
 * Successes are posted from any thread, and failures go through postFailure.
 */
package com.valberel.custom.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.EntriesCallback
import app.callbacks.RangeCallback
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.BannerItem
import app.list.Game
import app.list.GameListPage
import app.list.HomeBlocks
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Loads the home screen's slides, one page of games per category and the additional blocks.
 */
class HomeViewModel : ViewModel() {

    /**
     * Each result is delivered once: a view made again later must not add an old page twice, nor
     * show an old failure again. A failure that comes while no view is started is dropped: the
     * next view loads again.
     */
    val slides = SingleLiveEvent<Resource<List<BannerItem>, ApiError, ApolloException>>()

    val games = SingleLiveEvent<Resource<GameListPage, ApiError, ApolloException>>()

    val homeBlocks = SingleLiveEvent<Resource<HomeBlocks, ApiError, ApolloException>>()

    /**
     * Wraps the list with its offset and length so the observer can tell a first page from a later
     * one.
     */
    private val gamesTarget = object : RangeCallback {
        override fun onRangeLoaded(gameList: List<Game>, offset: Int, length: Int) {
            games.postValue(Resource.success(GameListPage(gameList, offset, length)))
        }

        override fun onError(error: ApolloException) {
            games.postFailure(error)
        }
    }

    /**
     * Runs on the main thread through viewModelScope, where hasActiveObservers and setting value
     * are allowed; successes use postValue instead, which needs no thread switch.
     */
    private fun <T> SingleLiveEvent<Resource<T, ApiError, ApolloException>>.postFailure(e: ApolloException) {
        viewModelScope.launch { if (hasActiveObservers()) value = Resource.failure(e) }
    }

    /**
     * limit is the page size and skip the number of games to pass over; best and live-casino use
     * the same call, told apart by the type string.
     */
    fun loadBestGames(limit: Int, skip: Int) = NetworkApi.loadGamesByType("best", limit, skip, gamesTarget, viewModelScope)

    fun loadNewGames(limit: Int, skip: Int) = NetworkApi.loadNewGamesPage(limit, skip, null, null, gamesTarget, viewModelScope)

    fun loadFavouriteGames(limit: Int, skip: Int) = NetworkApi.loadFavouriteGamesPage(null, null, limit, skip, gamesTarget, viewModelScope)

    fun loadSlotGames(limit: Int, skip: Int) = NetworkApi.loadSlotGamesPage(limit, skip, null, null, gamesTarget, viewModelScope)

    fun loadTableGames(limit: Int, skip: Int) = NetworkApi.loadTableGamesPage(limit, skip, null, null, gamesTarget, viewModelScope)

    fun loadLiveCasinoGames(limit: Int, skip: Int) = NetworkApi.loadGamesByType("live-casino", limit, skip, gamesTarget, viewModelScope)

    /**
     * The additional blocks: the current tournament, lottery and news card.
     */
    fun loadInitialData() {
        NetworkApi.fetchHomeAdditionalBlocks(object : TypedCallback<HomeBlocks> {
            // A null value is still sent as a success.
            override fun onValue(value: HomeBlocks?) {
                homeBlocks.postValue(Resource.success(value))
            }

            // Errors reported by the server, with their field errors, become an ERROR result
            // rather than a failure.
            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                homeBlocks.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
            }

            override fun onError(e: ApolloException) {
                homeBlocks.postFailure(e)
            }
        })
    }

    /**
     * Reloads the slides each time the screen starts; the slides query takes no referral code.
     */
    fun refresh(refCode: String?) {
        NetworkApi.fetchSlides(object : EntriesCallback {
            override fun onLoadedEntries(entries: List<BannerItem>) {
                slides.postValue(Resource.success(entries))
            }

            override fun onError(error: ApolloException) {
                slides.postFailure(error)
            }
        }, viewModelScope)
    }
}
