/*
 * Fetches one tournament's OrderDetail by id and publishes the result as a Resource on a single
 * LiveData. Both public methods pass NetworkApi a TypedCallback together with viewModelScope, and
 * both write into the same LiveData. Observers therefore cannot tell which call produced a given
 * state, and whichever callback fires last wins. onValue, fetch and onError map to success, error
 * and failure.
 */
package com.valberel.custom.ui.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.OrderDetail
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

class TournamentViewModel : ViewModel() {

    /**
     * Shared output of loadTournament and refreshTournament.
     */
    val tournamentLiveData =
        MutableLiveData<Resource<OrderDetail, ApiError, ApolloException>>()

    fun loadTournament(tournamentId: Int) {
        NetworkApi.loadTournamentById(tournamentId,
            object : TypedCallback<OrderDetail?> {

                override fun onValue(value: OrderDetail?) {
                    // A null result is dropped without posting anything, so observers keep
                    // whatever state they last received.
                    value?.let {
                        tournamentLiveData.value = Resource.success(it)
                    }
                }

                // Server-side rejection: the message, the code and the optional field errors are
                // bundled into one ApiError.
                override fun fetch(
                    errorMessage: String,
                    errorCode: String,
                    errors: FieldErrorsHolder?
                ) {
                    tournamentLiveData.value =
                        Resource.error(ApiError(errorMessage, errorCode, errors))
                }

                override fun onError(e: ApolloException) {
                    tournamentLiveData.value = Resource.failure(e)
                }

            }, viewModelScope)
    }

    fun refreshTournament(tournamentId: Int) {
        // Goes through the join request rather than the by-id load, and posts into the same
        // LiveData.
        NetworkApi.joinTournament(tournamentId,
            object : TypedCallback<OrderDetail?> {

                override fun onValue(value: OrderDetail?) {
                    // Unlike loadTournament, a null result here is posted as success.
                    tournamentLiveData.value = Resource.success(value)
                }

                override fun fetch(
                    errorMessage: String,
                    errorCode: String,
                    errors: FieldErrorsHolder?
                ) {
                    tournamentLiveData.value =
                        Resource.error(ApiError(errorMessage, errorCode, errors))
                }

                override fun onError(e: ApolloException) {
                    tournamentLiveData.value = Resource.failure(e)
                }

            }, viewModelScope)
    }
}
