/*
 * Keeps the game screen's state in a ViewModel so it outlives view re-creation. loadData fills
 * paymentSystem and paymentResult from two independent requests. The two sum methods report
 * through depositUrl, feedbackResult and loading. startObserving and stopObserving manage a single
 * wallet subscription held in walletJob. Only loadData and startObserving check the player status;
 * the WebView stored here is paused and resumed through startUpdates and stopUpdates and destroyed
 * in onCleared.
 */
package com.valberel.custom.ui.game

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.DeviceCallback
import app.callbacks.StringCallback
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.LoginStatus
import com.apollographql.apollo3.exception.ApolloException
import com.valberel.custom.FastClickPaymentSystemQuery
import com.valberel.custom.SubscribeBalanceSubscription
import com.valberel.custom.data.Resource
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.network.fetchTalisman
import com.valberel.custom.tools.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.NewsQuery

/**
 * Keeps the game's WebView across view re-creation, follows the wallet while the game shows and
 * serves the in-game menu's payments and talisman.
 */
class GameViewModel : ViewModel() {

    /**
     * Set by the screen; onCleared destroys whatever instance it holds last, so an instance
     * replaced here earlier is not destroyed by this class.
     */
    var webView: WebView? = null

    /**
     * True while a one-click payment runs.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * The payment page of a deposit started from the menu.
     */
    val depositUrl = SingleLiveEvent<String>()

    /**
     * Latest wallet from the balance subscription; updates without a viewerWallet are skipped, so
     * it keeps the previous value.
     */
    val wallet = MutableLiveData<SubscribeBalanceSubscription.ViewerWallet>()

    /**
     * Null for a non-player, on any server or network error, and when the query returns no device
     * info; being offline leaves it unchanged.
     */
    val paymentSystem = MutableLiveData<FastClickPaymentSystemQuery.DeviceInfo?>()

    /**
     * The outcome of a payment started from the menu, delivered once.
     */
    val feedbackResult = SingleLiveEvent<Resource<String, ApiError, ApolloException>>()

    /**
     * The player's talisman, as a title and a name.
     */
    val paymentResult = MutableLiveData<Resource<NewsQuery, ApiError, ApolloException>>()

    /**
     * Non-null while a balance collection has been started and not stopped, which blocks a second
     * subscription.
     */
    private var walletJob: Job? = null

    /**
     * Read on every call, so a login or logout affects the next loadData or startObserving without
     * a new ViewModel.
     */
    private val isPlayer get() = SecurePrefs.getInstance().userStatus == LoginStatus.LoginState.PLAYER

    /**
     * Starts both requests without waiting for either; each result is posted from its own
     * callback.
     */
    fun loadData() {
        // A non-player gets no request at all; paymentSystem is set synchronously to null, so this
        // must run on the main thread, and paymentResult keeps whatever it held.
        if (!isPlayer) {
            paymentSystem.value = null
            return
        }
        NetworkApi.fetchFastClickPaymentSystem(object : DeviceCallback {
            override fun onDeviceInfo(deviceInfo: FastClickPaymentSystemQuery.DeviceInfo?) {
                // postValue works from whatever thread the callback runs on.
                paymentSystem.postValue(deviceInfo)
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                paymentSystem.postValue(null)
            }

            override fun onError(error: ApolloException) {
                paymentSystem.postValue(null)
            }

            override fun onOffline() {
            }
        })
        // Launched in viewModelScope, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchTalisman(object : TypedCallback<NewsQuery?> {
                override fun onValue(value: NewsQuery?) {
                    // A null query still arrives as a success wrapping null.
                    paymentResult.postValue(Resource.success(value))
                }

                override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                    paymentResult.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
                }

                override fun onError(error: ApolloException) {
                    paymentResult.postValue(Resource.failure(error))
                }
            })
        }
    }

    /**
     * Starts a deposit of this sum through the payment page.
     */
    fun setPlayerLevel(sum: Int) {
        // Sends the stored refCode with the sum; a URL goes to depositUrl while failures go to
        // feedbackResult, so an observer of only one of them misses the other outcome.
        NetworkApi.fetchFastPaymentUrl(sum, SecurePrefs.getInstance().refCode, object : StringCallback {
            override fun onValue(value: String) {
                depositUrl.postValue(value)
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                feedbackResult.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
            }

            override fun onError(error: ApolloException) {
                feedbackResult.postValue(Resource.failure(error))
            }

            // Offline posts nothing, so no outcome reaches either event.
            override fun onOffline() {
            }
        })
    }

    /**
     * Pays this sum in one click with the saved card; the loading flag covers the payment.
     */
    fun setBalance(sum: Int) {
        // Raised synchronously before the request; each of the three callbacks clears it after
        // posting its result.
        loading.value = true
        NetworkApi.makeRebill(sum, object : TypedCallback<String?> {
            override fun onValue(value: String?) {
                feedbackResult.postValue(Resource.success(value))
                loading.postValue(false)
            }

            override fun fetch(errorMessage: String, errorCode: String, errors: FieldErrorsHolder?) {
                feedbackResult.postValue(Resource.error(ApiError(errorMessage, errorCode, errors)))
                loading.postValue(false)
            }

            override fun onError(error: ApolloException) {
                feedbackResult.postValue(Resource.failure(error))
                loading.postValue(false)
            }
        })
    }

    fun startObserving() {
        // Repeated calls while walletJob is set do nothing, so starts never open parallel
        // subscriptions.
        if (!isPlayer || walletJob != null) return
        walletJob = viewModelScope.launch {
            // catch swallows any flow error and ends collection; walletJob stays set, so only
            // stopObserving lets a later start subscribe again.
            NetworkApi.observeBalance().catch { }.collect { response ->
                response.data?.viewerWallet?.let { wallet.postValue(it) }
            }
        }
    }

    fun stopObserving() {
        walletJob?.cancel()
        // Clearing the reference lets the next startObserving launch a fresh collection.
        walletJob = null
    }

    /**
     * The page runs only while the game screen is started.
     */
    fun startUpdates() {
        webView?.onResume()
    }

    fun stopUpdates() {
        webView?.onPause()
    }

    override fun onCleared() {
        // Runs only when the ViewModel is finally cleared, not on rotation, so the WebView
        // survives configuration changes.
        webView?.destroy()
    }
}
