/*
 * Sends push-subscription data through NetworkApi.requests.subscribePush on a fresh IO coroutine
 * scope. It reduces the request's three callback outcomes to the two-method UpdateListener.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.apollographql.apollo3.exception.ApolloException
import app.form.FieldErrorsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PushSubscriptionManager {
    fun subscribe(pushSubscriptionData: String, pushUpdateListener: UpdateListener) {
        NetworkApi.requests.subscribePush(pushSubscriptionData, object : TypedCallback<Boolean> {
            override fun onValue(value: Boolean?) {
                pushUpdateListener.onSuccess()
            }

            // Server-reported details (message, code, field errors) are dropped here, as are
            // ApolloException details below; the listener only learns that the call failed.
            override fun fetch(errorMessage: String?, errorCode: String?, fieldsErrors: FieldErrorsHolder?) {
                pushUpdateListener.onError()
            }

            override fun onError(e: ApolloException?) {
                pushUpdateListener.onError()
            }
        }, CoroutineScope(Dispatchers.IO))
    }

    interface UpdateListener {
        fun onSuccess()
        fun onError()
    }
}
