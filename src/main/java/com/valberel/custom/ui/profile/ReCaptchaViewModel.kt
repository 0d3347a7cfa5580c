/*
 * Lets observers get a captcha: fetchReCaptcha asks the repository to load it within
 * viewModelScope, and the result arrives through the repository's own captcha LiveData.
 */
package com.valberel.custom.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valberel.custom.ReCaptchaQuery as ChannelModels
import com.valberel.custom.network.NetworkRepository

class ReCaptchaViewModel : ViewModel() {

    private val repository = NetworkRepository()

    /**
     * Same object as repository.captcha, so values posted by loadCaptcha reach observers directly.
     */
    private val reCaptchaLiveData: LiveData<ChannelModels.CaptchaResult?> = repository.captcha

    fun getReCaptchaLiveData() = reCaptchaLiveData

    fun fetchReCaptcha() {
        repository.loadCaptcha(viewModelScope)
    }
}
