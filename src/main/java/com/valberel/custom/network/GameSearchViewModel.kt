/*
 * Loads pages of games for a search screen through NetworkApi and republishes each result through
 * an observable holder: name searches go to gamesByNameLiveData, the popular list goes to
 * popularGamesLiveData, and errors from either path go to apolloExceptionLiveData. Each callback
 * uses postValue, so results may arrive from a background thread, and the request runs in the
 * scope the caller passes.
 */
package com.valberel.custom.network

import androidx.lifecycle.MutableLiveData
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException
import app.callbacks.RangeCallback
import app.list.Game
import app.list.GameListPage
import kotlinx.coroutines.CoroutineScope

class GameSearchViewModel {
    val gamesByNameLiveData = MutableLiveData<GameListPage>()
    val popularGamesLiveData = SingleLiveEvent<GameListPage>()
    val apolloExceptionLiveData = SingleLiveEvent<ApolloException>()

    fun loadGamesByName(name: String, limit: Int, offset: Int, scope: CoroutineScope){
        NetworkApi.loadGamesByName(name, limit, offset, object : RangeCallback{
            override fun onRangeLoaded(localGameItems: List<Game>, start: Int, end: Int) {
                gamesByNameLiveData.postValue(GameListPage(localGameItems, start, end))
            }

            override fun onError(e: ApolloException) {
                apolloExceptionLiveData.postValue(e)
            }
        }, scope)
    }

    fun loadPopularGames(limit: Int, scope: CoroutineScope) {
        // This always asks for the first page (offset 0) with no sort, because both sort arguments
        // are null.
        NetworkApi.loadPopularGamesPage(limit, 0, null, null, object : RangeCallback {
            override fun onRangeLoaded(localGameItems: List<Game>, start: Int, end: Int) {
                 popularGamesLiveData.postValue(
                    GameListPage(localGameItems, start, end))
            }

            override fun onError(e: ApolloException) {
                apolloExceptionLiveData.postValue(e)
            }

        }, scope)
    }
}
