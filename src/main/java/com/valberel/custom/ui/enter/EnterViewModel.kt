/*
 * Connects a sign-in and sign-up screen to NetworkApi. Only the social-networks result is kept in
 * view-model state, published as a Resource through a read-only LiveData. Captcha, registration
 * bonuses, login and registration hand the caller's callback straight to NetworkApi together with
 * viewModelScope, so the caller handles those outcomes itself.
 */
package com.valberel.custom.ui.enter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.ListCallback
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.graphql.schema.RequestType
import app.list.ApiError
import model.LoginResult as RegistrationResult
import app.list.SocialNetworks
import com.valberel.custom.ReCaptchaQuery as ChannelModels
import com.valberel.custom.RegisterBonusesQuery
import com.valberel.custom.data.Resource
import com.valberel.custom.network.NetworkApi
import com.apollographql.apollo3.exception.ApolloException

class EnterViewModel : ViewModel() {

    /**
     * Kept private and mutable so only this class can post; screens observe the read-only
     * socialNetworksLiveData below.
     */
    private val _socialNetworksLiveData = MutableLiveData<Resource<SocialNetworks, ApiError, ApolloException>>()
    val socialNetworksLiveData: LiveData<Resource<SocialNetworks, ApiError, ApolloException>> = _socialNetworksLiveData

    fun sendCaptcha(captchaForm: RequestType, target: TypedCallback<ChannelModels.CaptchaResult?>) {
        // Any coroutine NetworkApi launches in viewModelScope is cancelled when this view model is
        // cleared, so the callback may then never fire.
        NetworkApi.fetchCaptcha(captchaForm, target, viewModelScope)
    }

    fun fetchSettings(target: ListCallback<RegisterBonusesQuery.PopupChoice>) {
        NetworkApi.fetchRegisterBonuses(target, viewModelScope)
    }

    fun loadSocialNetworks() {
        // Unlike the other requests here, no scope is passed, so this call is not tied to
        // viewModelScope.
        NetworkApi.fetchSocialNetworks(object : TypedCallback<SocialNetworks> {
            override fun onValue(value: SocialNetworks?) {
                // postValue may be called from any thread; if several values are posted before the
                // main thread runs, observers see only the last one.
                _socialNetworksLiveData.postValue(Resource.success(value))
            }

            override fun fetch(errorMessage: String, errorCode: String, fieldErrors: FieldErrorsHolder?) {
                _socialNetworksLiveData.postValue(Resource.error(ApiError(errorMessage, errorCode, fieldErrors)))
            }

            override fun onError(exception: ApolloException) {
                _socialNetworksLiveData.postValue(Resource.failure(exception))
            }
        })
    }

    fun login(email: String, password: String, gCaptchaResponse: String, adjustId: String?, pushSubscriptionData: String?,  target: TypedCallback<RegistrationResult>) {
        NetworkApi.loginByEmail(email, password, gCaptchaResponse, adjustId, pushSubscriptionData, target, viewModelScope)
    }

    /**
     * gCaptchaResponse is nullable here, whereas login requires a non-null one.
     */
    fun registerWithBonus(email: String, password: String, language: String, registrationBonusId: Int,
                          gCaptchaResponse: String?, adjustId: String?,  pushSubscriptionData: String?, target: TypedCallback<RegistrationResult>) {
        NetworkApi.registerAccount(email, password, language, registrationBonusId, gCaptchaResponse, adjustId, pushSubscriptionData, target, viewModelScope)
    }
}
