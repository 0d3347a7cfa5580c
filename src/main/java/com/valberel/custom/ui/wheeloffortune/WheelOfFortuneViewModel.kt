/*
 * Exposes the wheel, the free-spin count, the prize, the rules and the errors as live data for the
 * fragment. Every request's reply comes back through Answer. Answer passes the value on and routes
 * server errors and Apollo errors to the shared error events.
 */
package com.valberel.custom.ui.wheeloffortune

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.network.retrySubscription
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import list.PrizeItem
import list.PrizeResult

/**
 * The wheel of fortune's data: the wheel of the player's currency, started as a game before its
 * first spin, the free spins (kept up to date while shown), each spin's prize (the server picks
 * the sector) and the rules.
 */
class WheelOfFortuneViewModel : ViewModel() {

    /**
     * Set only after initWheel answers true, and spin reads its wheel id.
     */
    val wheel = MutableLiveData<PrizeResult>()
    val freeSpins = MutableLiveData<Int>()
    val prize = SingleLiveEvent<PrizeItem>()
    val rules = SingleLiveEvent<String>()
    val serverError = SingleLiveEvent<ApiError>()
    val apolloException = SingleLiveEvent<ApolloException>()

    fun loadWheel(currencyCode: String) {
        // Works in two steps: fetch the wheel, then start it by its id. The wheel is published
        // only when the start answer is true, so a null fetch or a false start leaves the screen
        // waiting.
        NetworkApi.fetchWheel(currencyCode, DENOMINATION, Answer<PrizeResult> { result ->
            result?.let { NetworkApi.initWheel(it.wheelId, currencyCode, Answer<Boolean> { started -> if (started == true) wheel.postValue(result) }) }
        })
        loadFreeSpins()
    }

    fun loadFreeSpins() {
        // A null count is published as 0, which hides the free-spin row.
        NetworkApi.fetchFreeSpins(Answer<Int> { freeSpins.postValue(it ?: 0) })
    }

    private var freeSpinUpdates: Job? = null

    /** Follows the server's free spins while the wheel is shown, until [stopFreeSpinUpdates]. */
    fun observeFreeSpins() {
        // Cancelling the previous job keeps a single collector even if this is called twice.
        freeSpinUpdates?.cancel()
        freeSpinUpdates = viewModelScope.launch {
            // Collects whatever retrySubscription gives, and an error that still gets through ends
            // the collection quietly. Only the first update's spinCount is used. Setting value
            // directly works because viewModelScope runs on the main thread.
            NetworkApi.observeWheelFreeSpins().retrySubscription().catch { }.collect { response ->
                response.data?.wofUserFreeSpinsUpdated?.firstOrNull()?.let { freeSpins.value = it.spinCount }
            }
        }
    }

    fun stopFreeSpinUpdates() = freeSpinUpdates?.cancel()

    fun spin() {
        // Without a started wheel there is no id, and no request is sent.
        val wheelId = wheel.value?.wheelId ?: return
        NetworkApi.spinWheel(wheelId, Answer<PrizeItem?> { it?.let(prize::postValue) })
    }

    fun loadRules() {
        // A null rules text becomes an empty string, so the dialog still opens.
        NetworkApi.fetchWheelRules(RULES_TEXT_ID, Answer<String?> { rules.postValue(it.orEmpty()) })
    }

    /**
     * Hands a request's value on; its errors go to the shared error fields.
     */
    private inner class Answer<T>(private val onAnswer: (T?) -> Unit) : TypedCallback<T> {
        override fun onValue(value: T?) = onAnswer(value)

        override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
            // Server errors are wrapped, together with their field errors, into one ApiError.
            serverError.postValue(ApiError(errorMessage, errorCode, fieldErrors))
        }

        override fun onError(error: ApolloException) {
            apolloException.postValue(error)
        }
    }

    private companion object {
        /**
         * Passed with every wheel request to fetchWheel.
         */
        const val DENOMINATION = 100
        const val RULES_TEXT_ID = "wheel_rules"
    }
}
