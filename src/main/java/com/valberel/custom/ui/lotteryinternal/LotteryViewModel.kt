/*
 * Exposes lottery, ticket purchase and prize results to the UI as LiveData of Resource. Each load
 * method starts a NetworkApi request with an anonymous TypedCallback and maps its three outcomes
 * onto one stream: onValue becomes Resource.success, fetch (a server-reported error with message,
 * code and optional field errors) becomes Resource.error wrapping an ApiError, and onError with an
 * ApolloException becomes Resource.failure. Results are set with postValue, so callbacks may
 * arrive off the main thread. Observers read only the read-only LiveData views, and the mutable
 * backing fields stay private.
 */
package com.valberel.custom.ui.lotteryinternal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.tools.SingleLiveEvent
import com.apollographql.apollo3.exception.ApolloException

import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.lottery.LocalLottery
import app.lottery.TicketInfo

class LotteryViewModel : ViewModel() {
    private val _lotteryLiveData = MutableLiveData<Resource<LocalLottery?, ApiError?, ApolloException?>>()
    /**
     * Shared by loadTickets and loadMoreTickets, so an observer cannot tell which request produced
     * a result. If both results land before the main thread runs, postValue keeps only the latest
     * one.
     */
    private val _buyTicketsLiveData = MutableLiveData<Resource<List<TicketInfo>?, ApiError?, ApolloException?>>()
    /**
     * Unlike the other two results, the prize result is held in a SingleLiveEvent rather than a
     * plain MutableLiveData.
     */
    private val _getPrizeLiveData = SingleLiveEvent<Resource<Int?, ApiError?, ApolloException?>>()
    val lotteryLiveData: LiveData<Resource<LocalLottery?, ApiError?, ApolloException?>> = _lotteryLiveData

    companion object {
        /**
         * Kept as a String, not an Int like TICKETS_LOAD_STEP.
         */
        const val DEFAULT_NUMBER_OF_TICKETS_TO_BUY = "30"
        const val TICKETS_LOAD_STEP = 25
    }
    fun loadTickets(lotteryId: Int, ticketsCount: Int) {
        NetworkApi.buyLotteryTickets(lotteryId, ticketsCount, object :
            TypedCallback<List<TicketInfo>?> {
            override fun onValue(value: List<TicketInfo>?) {
                _buyTicketsLiveData.postValue(Resource.success(value))
            }

            // Server-side errors arrive here and are wrapped in ApiError, keeping any field
            // errors.
            override fun fetch(
                errorMessage: String,
                errorCode: String,
                fieldErrors: FieldErrorsHolder?
            ) {
                _buyTicketsLiveData.postValue(Resource.error(
                    ApiError(
                        errorMessage,
                        errorCode,
                        fieldErrors
                    )
                ))
            }

            override fun onError(e: ApolloException) {
                _buyTicketsLiveData.postValue(Resource.failure(e))
            }
        })
    }
    val buyTicketsLiveData: LiveData<Resource<List<TicketInfo>?, ApiError?, ApolloException?>> = _buyTicketsLiveData

    /**
     * Same result mapping as loadTickets but through buyLotteryTicketsPackage, and the results go
     * to the same buyTicketsLiveData.
     */
    fun loadMoreTickets(lotteryId: Int, ticketsCount: Int) {
        NetworkApi.buyLotteryTicketsPackage(lotteryId, ticketsCount, object :
            TypedCallback<List<TicketInfo>?> {
            override fun onValue(value: List<TicketInfo>?) {
                _buyTicketsLiveData.postValue(Resource.success(value))
            }

            override fun fetch(
                errorMessage: String,
                errorCode: String,
                fieldErrors: FieldErrorsHolder?
            ) {
                _buyTicketsLiveData.postValue(Resource.error(
                    ApiError(
                        errorMessage,
                        errorCode,
                        fieldErrors
                    )
                ))
            }

            override fun onError(e: ApolloException) {
                _buyTicketsLiveData.postValue(Resource.failure(e))
            }
        })
    }
    /**
     * isUserAuthorized is only forwarded to fetchLottery. A null LocalLottery is still posted as a
     * success.
     */
    fun loadLottery(isUserAuthorized: Boolean, id: Int) {
        NetworkApi.fetchLottery(isUserAuthorized, id, object :
            TypedCallback<LocalLottery?> {
            override fun onValue(value: LocalLottery?) {
                _lotteryLiveData.postValue(Resource.success(value))
            }

            override fun fetch(
                errorMessage: String,
                errorCode: String,
                fieldErrors: FieldErrorsHolder?
            ) {
                _lotteryLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(e: ApolloException) {
                _lotteryLiveData.postValue(Resource.failure(e))
            }
        })
    }

    /**
     * Posts the Int? returned for winnerId. A null value is still a success.
     */
    fun loadPrize(winnerId: Int) {
        NetworkApi.fetchLotteryPrize(winnerId, object :
            TypedCallback<Int?> {
            override fun onValue(value: Int?) {
                _getPrizeLiveData.postValue(Resource.success(value))
            }

            override fun fetch(
                errorMessage: String,
                errorCode: String,
                fieldErrors: FieldErrorsHolder?
            ) {
                _getPrizeLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(e: ApolloException) {
                _getPrizeLiveData.postValue(Resource.failure(e))
            }
        })
    }

    val getPrizeLiveData: LiveData<Resource<Int?, ApiError?, ApolloException?>> = _getPrizeLiveData
}
