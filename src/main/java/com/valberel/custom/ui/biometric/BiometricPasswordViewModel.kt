/*
 * Asks the network layer whether a password is accepted and publishes the outcome on one LiveData.
 * Each of the three callback outcomes is wrapped in a Resource: a success, an error built from the
 * server's message, code and field errors, or a failure carrying the ApolloException.
 */
package com.valberel.custom.ui.biometric

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

class BiometricPasswordViewModel : ViewModel() {

    /**
     * Observers must check which Resource case arrived; a success may still hold null, so null is
     * not the same answer as false.
     */
    val checkPasswordLiveData = MutableLiveData<Resource<Boolean?, ApiError, ApolloException>>()

    fun checkPassword(password: String) {
        NetworkApi.checkPassword(password, object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                checkPasswordLiveData.postValue(Resource.success(value))
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                checkPasswordLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(exception: ApolloException) {
                checkPasswordLiveData.postValue(Resource.failure(exception))
            }
        })
    }
}
