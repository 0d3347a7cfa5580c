package com.valberel.custom.ui.biometric

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

/**
 * Screen model for the password check; the outcome of each request is published to one LiveData as
 * success, failure or exception.
 */
class BiometricPasswordViewModel : ViewModel() {

    val checkPasswordLiveData = MutableLiveData<Resource<Boolean?, ApiError, ApolloException>>()

    fun checkPassword(password: String) {
        NetworkApi.checkPassword(password, object : TypedCallback<Boolean?> {
            override fun onValue(value: Boolean?) {
                // The server's answer may be null and is wrapped as a success anyway, so observers
                // must handle a null value.
                checkPasswordLiveData.n(Resource.success(value))
            }

            override fun onFailure(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                checkPasswordLiveData.n(Resource.failure(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(exception: ApolloException) {
                checkPasswordLiveData.n(Resource.exception(exception))
            }
        })
    }
}
