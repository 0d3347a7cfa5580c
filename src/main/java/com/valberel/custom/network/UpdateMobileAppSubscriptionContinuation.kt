/*
 * Sends MobileAppSubscriptionMutation for one id and reports the Boolean result. Errors in the
 * response or an ApolloException are routed to the error paths.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.MobileAppSubscriptionMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun UpdateMobileAppSubscriptionContinuation(id: String, callback: TypedCallback<Boolean>) {
    try {
        AApp.apolloClient.mutation(MobileAppSubscriptionMutation(id)).execute().let { response ->
            response.data?.takeIf { !response.hasErrors() }?.let { data ->
                callback.onValue(data.updateMobileAppSubscription)
                return
            }
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
