/*
 * Supports a loyalty-points exchange screen with three independent requests: loading the viewer's
 * account data, exchanging points and asking for an email confirmation. Each success lands on its
 * own LiveData. All three requests share serverErrorLiveData for server-reported errors and
 * apolloExceptionLiveData for ApolloExceptions. As a result, an observer of those two cannot tell
 * which request failed.
 */
package com.valberel.custom.ui.exchangepoints

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import com.valberel.custom.Account
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException

class ExchangePointsViewModel : ViewModel() {

    val viewerLiveData = MutableLiveData<Account.Viewer?>()
    val loyaltyPointsExchangeLiveData = MutableLiveData<Boolean>()
    val emailConfirmationRequestedLiveData = MutableLiveData<Boolean>()

    /**
     * Shared by all three requests; as a LiveData it holds only the latest error, so an earlier
     * one is replaced.
     */
    val serverErrorLiveData = MutableLiveData<ApiError>()
    val apolloExceptionLiveData = SingleLiveEvent<ApolloException>()

    fun loadViewer() {
        NetworkApi.fetchLoyaltyPoints(object : TypedCallback<Account.Viewer?> {

            override fun onValue(value: Account.Viewer?) {
                // A null viewer is posted as it is, so observers of viewerLiveData must handle
                // null.
                viewerLiveData.postValue(value)
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                serverErrorLiveData.postValue(ApiError(errorMessage, errorCode, fieldErrors))
            }

            override fun onError(exception: ApolloException) {
                apolloExceptionLiveData.postValue(exception)
            }
        })
    }

    fun exchangePoints(points: Int) {
        NetworkApi.exchangePoints(points, object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                // value == true turns both null and false into false, so the LiveData only ever
                // receives a non-null Boolean and true only for an explicit true answer.
                loyaltyPointsExchangeLiveData.postValue(value == true)
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                serverErrorLiveData.postValue(ApiError(errorMessage, errorCode, fieldErrors))
            }

            override fun onError(exception: ApolloException) {
                apolloExceptionLiveData.postValue(exception)
            }
        })
    }

    fun requestEmailConfirmation() {
        NetworkApi.requestEmailConfirmation(object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                // Same null-to-false mapping as the exchange result, so a null reply reads as "not
                // requested".
                emailConfirmationRequestedLiveData.postValue(value == true)
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                serverErrorLiveData.postValue(ApiError(errorMessage, errorCode, fieldErrors))
            }

            override fun onError(exception: ApolloException) {
                apolloExceptionLiveData.postValue(exception)
            }
        })

    }
}
