/*
 * Sends a password-reset request through NetworkApi and turns each of the callback's three
 * outcomes into a Resource, which is posted on one LiveData for observers to read.
 */
package com.valberel.custom.ui.newpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

class ResetPasswordViewModel: ViewModel() {

    /**
     * Holds only the latest outcome; postValue may drop an earlier result if a newer one is posted
     * before the main thread delivers it.
     */
    private val resetPasswordLiveData = MutableLiveData<Resource<String, ApiError, ApolloException>>()
    fun getResetPasswordLiveData() = resetPasswordLiveData

    fun resetPassword(resetPasswordToken: String, newPassword: String, refCode: String, affData: String?){
        NetworkApi.requests.resetPassword(resetPasswordToken, newPassword, refCode, affData, object : TypedCallback<String?> {
            override fun onValue(value: String?) {
                resetPasswordLiveData.postValue(Resource.success(value))
            }

            // Errors the server reports come here with a message, a code and optional field
            // errors, packed into ApiError. This keeps them apart from Apollo failures, which go
            // to onError.
            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                resetPasswordLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(e: ApolloException) {
                resetPasswordLiveData.postValue(Resource.failure(e))
            }
        })
    }
}
