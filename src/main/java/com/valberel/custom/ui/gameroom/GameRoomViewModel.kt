/*
 * Fetches pages of games for a game room list and emits each page, or the exception from a failed
 * load, as events. Each of the four load methods asks NetworkApi for LOAD_STEP games at the given
 * offset. The games are sorted by the requested field, in a direction chosen by resolveSortOrder,
 * and the request runs in viewModelScope. Every success lands in gamesLiveData as a GameListPage
 * carrying the items with their start and end indices. Every failure lands in
 * gamesLoadApolloExceptionLiveData, so observers get one stream whichever method started the load.
 */
package com.valberel.custom.ui.gameroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.RangeCallback
import app.graphql.schema.GameOrderField
import app.graphql.schema.SortOrder
import app.list.GameListPage
import app.list.Game
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException

class GameRoomViewModel : ViewModel() {

    val gamesLiveData: SingleLiveEvent<GameListPage> = SingleLiveEvent()

    val gamesLoadApolloExceptionLiveData: SingleLiveEvent<ApolloException> =
        SingleLiveEvent()

    /**
     * Page size passed as the count to every request in this class.
     */
    val LOAD_STEP = 21

    /**
     * Direction follows the field: alphabet and payout sort ascending, and every other field sorts
     * descending. For example, alphabet yields asc.
     */
    private fun resolveSortOrder(gameOrderField: GameOrderField) =
        when (gameOrderField) {
            GameOrderField.alphabet -> SortOrder.asc
            GameOrderField.payout -> SortOrder.asc
            else -> SortOrder.desc
        }

    fun loadInitialGames(gameOrder: GameOrderField, offset: Int) {
        // Uses the favourite-games request, whose argument order puts field and direction before
        // size and offset.
        NetworkApi.loadFavouriteGamesPage(gameOrder,
            resolveSortOrder(gameOrder),
            LOAD_STEP, offset,
            object : RangeCallback {
                override fun onRangeLoaded(
                    localGameItems: List<Game>,
                    startIndex: Int,
                    endIndex: Int
                ) {
                    // startIndex and endIndex are passed through unchanged from the callback, so
                    // observers can place the page within the list.
                    gamesLiveData.value = GameListPage(localGameItems,
                        startIndex, endIndex)
                }

                // This override takes a nullable exception, so a null can be emitted to observers
                // of the exception stream.
                override fun onError(e: ApolloException?) {
                    gamesLoadApolloExceptionLiveData.value = e
                }

            }, viewModelScope)
    }

    fun loadNextGames(
        offset: Int,
        gameOrder: GameOrderField
    ) {
        // Uses the new-games request, which takes size and offset first, then field and direction.
        NetworkApi.loadNewGamesPage(LOAD_STEP, offset,
            gameOrder, resolveSortOrder(gameOrder),
            object : RangeCallback {
                override fun onRangeLoaded(
                    localGameItems: List<Game>,
                    startIndex: Int,
                    endIndex: Int
                ) {
                    gamesLiveData.value =
                        GameListPage(localGameItems, startIndex, endIndex)
                }

                override fun onError(e: ApolloException) {
                    gamesLoadApolloExceptionLiveData.value = e
                }

            }, viewModelScope)
    }

    fun loadPreviousGames(
        offset: Int,
        gameOrder: GameOrderField
    ) {
        // Uses the slot-games request, and its page goes to the same gamesLiveData as every other
        // load.
        NetworkApi.loadSlotGamesPage(LOAD_STEP, offset,
            gameOrder, resolveSortOrder(gameOrder),
            object : RangeCallback {
                override fun onRangeLoaded(
                    localGameItems: List<Game>,
                    startIndex: Int,
                    endIndex: Int
                ) {
                    gamesLiveData.value =
                        GameListPage(localGameItems, startIndex, endIndex)
                }

                override fun onError(e: ApolloException) {
                    gamesLoadApolloExceptionLiveData.value = e
                }

            }, viewModelScope)
    }

    fun refreshGames(
        offset: Int,
        gameOrder: GameOrderField
    ) {
        // Uses the table-games request, with the same outputs and error handling as the other
        // loads.
        NetworkApi.loadTableGamesPage(LOAD_STEP, offset,
            gameOrder, resolveSortOrder(gameOrder),
            object : RangeCallback {
                override fun onRangeLoaded(
                    localGameItems: List<Game>,
                    startIndex: Int,
                    endIndex: Int
                ) {
                    gamesLiveData.value =
                        GameListPage(localGameItems, startIndex, endIndex)
                }

                override fun onError(e: ApolloException) {
                    gamesLoadApolloExceptionLiveData.value = e
                }

            }, viewModelScope)
    }
}
