/*
 * Resets the bonus balance through one network call and publishes the outcome as a Resource on a
 * single LiveData. resetBonusBalance hands NetworkApi an anonymous TypedCallback. Its three
 * methods map a transport exception, a server-reported error with field details, and a returned
 * value onto failure, error and success.
 */
package com.valberel.custom.ui.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

class ResetBonusViewModel : ViewModel() {

    val resetBonusBalanceLiveData =
        MutableLiveData<Resource<Boolean, ApiError, ApolloException>>()

    fun resetBonusBalance() {
        NetworkApi.resetBonusBalance(
            object : TypedCallback<Boolean?> {

                override fun onError(e: ApolloException) {
                    // LiveData.value may only be set on the main thread, so this callback must be
                    // invoked there.
                    resetBonusBalanceLiveData.value = Resource.failure(e)
                }

                override fun fetch(
                    errorMessage: String,
                    errorCode: String,
                    errors: FieldErrorsHolder?
                ) {
                    resetBonusBalanceLiveData.value =
                        Resource.error(ApiError(errorMessage, errorCode, errors))
                }

                override fun onValue(value: Boolean?) {
                    // A null value is still posted as success, so observers must check the payload
                    // and not only the status.
                    resetBonusBalanceLiveData.value = Resource.success(value)
                }

            })
    }
}
