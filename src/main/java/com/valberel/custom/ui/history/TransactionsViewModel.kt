/*
 * Runs transaction network requests and reports each outcome as a Resource on a SingleLiveEvent.
 * Each public method starts one NetworkApi call, and its callback posts to the event owned by that
 * request type. A result becomes success, a server error message becomes error with an ApiError,
 * and an ApolloException becomes failure. Where the callback has an offline case, it becomes
 * empty. postValue is used, so callbacks may arrive on any thread. Calls made one after another
 * post in the order their callbacks fire.
 */
package com.valberel.custom.ui.history

import androidx.lifecycle.ViewModel
import callbacks.PaymentUrlCallback
import callbacks.TransactionCallback
import callbacks.TransactionListCallback
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.Transaction
import app.list.TransactionQuery
import app.mapper.toOperationDirections
import app.mapper.toStatuses
import com.valberel.custom.data.Resource
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException

class TransactionsViewModel : ViewModel() {
    /**
     * Carries the history list from loadTransactions, including a success whose list may be null.
     */
    val transactionsLiveData = SingleLiveEvent<Resource<List<Transaction>, ApiError, ApolloException>>()
    val oneTransactionLiveData = SingleLiveEvent<Resource<Transaction, ApiError, ApolloException>>()
    /**
     * On success, carries the id that was cancelled so the observer knows which row to update.
     */
    val cancelPayoutLiveData = SingleLiveEvent<Resource<Int, ApiError, ApolloException>>()
    val retryPaymentUrlLiveData = SingleLiveEvent<Resource<String, ApiError, ApolloException>>()

    /**
     * The Boolean reply is not inspected. A null or false value still posts success with
     * transactionId, and only fetch or onError post anything else.
     */
    fun cancelPayout(transactionId: Int) {
        NetworkApi.cancelPayout(transactionId, object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                cancelPayoutLiveData.postValue(Resource.success(transactionId))
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                cancelPayoutLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(e: ApolloException) {
                cancelPayoutLiveData.postValue(Resource.failure(e))
            }
        })
    }

    /**
     * Loads a single transaction by id, with offline reported as empty rather than as an error.
     */
    fun loadTransaction(transactionId: Int) {
        NetworkApi.fetchTransaction(transactionId, object : TransactionCallback {

            override fun onOffline() {
                oneTransactionLiveData.postValue(Resource.empty())
            }

            override fun fetch(
                errorMessage: String,
                errorCode: String,
                fieldErrors: FieldErrorsHolder?
            ) {
                oneTransactionLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onTransaction(transaction: Transaction) {
                oneTransactionLiveData.postValue(Resource.success(transaction))
            }

            override fun onError(e: ApolloException) {
                oneTransactionLiveData.postValue(Resource.failure(e))
            }

        })
    }

    /**
     * Every filter is optional. A null filter is passed on as null, and a non-null list is mapped
     * to the network types first. The dates are forwarded unchanged as strings.
     */
    fun loadTransactions(
        operations: List<TransactionQuery.QueryOperation>? = null,
        statuses: List<TransactionQuery.QueryStatus>? = null,
        dateFrom: String? = null,
        dateTo: String? = null,
    ) {
        NetworkApi.fetchTransactionHistory(
            operations?.let { it.toOperationDirections() },
            statuses?.let { it.toStatuses() },
            dateFrom,
            dateTo,
            object : TransactionListCallback {
                override fun onTransactions(transactions: MutableList<Transaction>?) {
                    // The list may be null here and is passed on as is; onOffline below is a
                    // separate outcome posting Resource.empty().
                    transactionsLiveData.postValue(Resource.success(transactions))
                }

                override fun onOffline() {
                    transactionsLiveData.postValue(Resource.empty())
                }

                override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                    transactionsLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
                }

                override fun onError(e: ApolloException) {
                    transactionsLiveData.postValue(Resource.failure(e))
                }
            })
    }

    /**
     * The refCode is read from SecurePrefs each time this is called and sent along with the
     * transaction id.
     */
    fun retryPaymentUrl(transactionId: Int) {
        NetworkApi.fetchRetryPaymentUrl(
            transactionId,
            SecurePrefs.getInstance().refCode,
            object : PaymentUrlCallback {
                override fun onUrl(url: String?) {
                    // The url may be null and is still posted as success, so observers must handle
                    // a null value.
                    retryPaymentUrlLiveData.postValue(Resource.success(url))
                }

                override fun onOffline() {
                    retryPaymentUrlLiveData.postValue(Resource.empty())
                }

                override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                    retryPaymentUrlLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
                }

                override fun onError(e: ApolloException) {
                    retryPaymentUrlLiveData.postValue(Resource.failure(e))
                }
            })
    }

}
