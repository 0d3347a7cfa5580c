/*
 * Backs the pregame screen for the game held in SharedGameState. Each loader hands NetworkApi a
 * TypedCallback that posts to a LiveData, so results can come from any thread. urlTarget builds
 * the callback for both URL requests: each has its own value and failure fields, but server errors
 * go to the common apiError. Most calls run in viewModelScope and end when the screen model is
 * cleared.
 */
package com.valberel.custom.ui.pregame

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.Game
import app.list.LoginStatus
import app.list.OrderDetail
import app.list.SharedGameState
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.data.Resource
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.network.NetworkApi
import model.AlreadyJoined

/**
 * Loads what the pregame card needs for the shared game: its favourite flag and tournament, the
 * demo and real game URLs, the player's free spins in it; toggles the favourite and joins the
 * tournament.
 */
class PregameViewModel : ViewModel() {

    val demoGame = MutableLiveData<String>()
    val fullGameId = MutableLiveData<String>()
    val demoGameFailure = MutableLiveData<ApolloException>()
    val fullGameFailure = MutableLiveData<ApolloException>()
    val apiError = MutableLiveData<ApiError>()
    val gameResult = MutableLiveData<Resource<Game, ApiError, ApolloException>>()
    val loginResult = MutableLiveData<Resource<Boolean, ApiError, ApolloException>>()
    val alreadyJoined = MutableLiveData<AlreadyJoined>()
    val toastMessage = MutableLiveData<String>()
    val globalError = MutableLiveData<ApolloException>()

    /**
     * Read again on each use, so the next call picks up a game newly placed in SharedGameState.
     */
    private val game: Game? get() = SharedGameState.getInstance().game

    private fun <T : String?> urlTarget(result: MutableLiveData<String>, failure: MutableLiveData<ApolloException>) =
        object : TypedCallback<T> {
            override fun onValue(value: T?) {
                // A null value posts nothing, so observers see no change rather than an empty URL.
                value?.let { result.postValue(it) }
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                apiError.postValue(ApiError(errorMessage, errorCode, errors))
            }

            override fun onError(e: ApolloException) {
                failure.postValue(e)
            }
        }

    /**
     * Free spins in this game let a player play for real with no balance.
     */
    fun loadPlayerStatus() {
        NetworkApi.checkGameFreeSpins(game?.url, object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                // A null answer counts as no free spins.
                loginResult.postValue(Resource.success(value == true))
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                loginResult.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
            }

            override fun onError(e: ApolloException) {
                loginResult.postValue(Resource.failure(e))
            }
        }, viewModelScope)
    }

    /**
     * The demo URL when the game has a demo, and for a player the real game's URL.
     */
    fun loadGuestStatus() {
        // With no shared game, or a game without a URL, nothing is requested.
        val url = game?.url ?: return
        if (game?.isAvailable == true) {
            NetworkApi.loadDemoGameUrl(url, urlTarget(demoGame, demoGameFailure), viewModelScope)
        }
        // Only a logged-in player gets the real game URL; a guest gets the demo alone.
        if (SecurePrefs.getInstance().userStatus == LoginStatus.LoginState.PLAYER) {
            NetworkApi.loadGameUrl(url, SecurePrefs.getInstance().refCode, urlTarget(fullGameId, fullGameFailure), viewModelScope)
        }
    }

    fun loadGameId(id: Int) {
        NetworkApi.fetchGameById(id, object : TypedCallback<Game> {
            override fun onValue(value: Game?) {
                gameResult.postValue(Resource.success(value))
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                gameResult.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
            }

            override fun onError(e: ApolloException) {
                gameResult.postValue(Resource.failure(e))
            }
        }, viewModelScope)
    }

    fun setFavorite(id: Int, isFavorite: Boolean) {
        val target = object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                val favourite = value == true
                // Patches the last loaded game instead of fetching it again. With no game loaded
                // yet, it posts a bare Game with just the id and the flag. The flag comes from the
                // server's answer, not from isFavorite, and a null answer means not a favourite.
                val current = gameResult.value?.data
                gameResult.postValue(Resource.success(current?.copy(isFavorite = favourite) ?: Game(id, isFavorite = favourite)))
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                gameResult.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
            }

            override fun onError(e: ApolloException) {
                gameResult.postValue(Resource.failure(e))
            }
        }
        // One callback serves both adding and removing.
        if (isFavorite) NetworkApi.addFavouriteGame(id, target) else NetworkApi.removeFavouriteGame(id, target)
    }

    /**
     * Joins the tournament with this id.
     */
    fun setOrderId(tournamentId: Int) {
        NetworkApi.joinTournament(tournamentId, object : TypedCallback<OrderDetail?> {
            override fun onValue(value: OrderDetail?) {
                // A null detail keeps the previous one, yet alreadyJoined still fires.
                value?.let { SharedGameState.getInstance().orderDetail = it }
                alreadyJoined.postValue(AlreadyJoined())
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                // Only the message is passed on; the code and the field errors are dropped.
                toastMessage.postValue(errorMessage)
            }

            override fun onError(e: ApolloException) {
                globalError.postValue(e)
            }
        }, viewModelScope)
    }
}
