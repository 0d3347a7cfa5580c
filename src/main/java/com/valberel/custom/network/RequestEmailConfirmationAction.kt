/*
 * Sends a mutation asking for an email confirmation and passes the server's success flag to the
 * callback; error responses go to the shared handler and Apollo exceptions to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.EmailConfirmationRequest
import com.apollographql.apollo3.exception.ApolloException

internal class RequestEmailConfirmationAction(
    private val callback: TypedCallback<Boolean?>,
) {
    suspend operator fun invoke() {
        try {
            val response = AApp.apolloClient.mutation(EmailConfirmationRequest()).execute()
            val data = response.data
            when {
                data != null && !response.hasErrors() -> {
                    // success is passed through as is, so a false or null value reaches onValue,
                    // not onError.
                    callback.onValue(data.success)
                }
                else -> ApiErrors.handleGraphqlError(response, callback)
            }
        } catch (error: ApolloException) {
            callback.onError(error)
        }
    }
}
