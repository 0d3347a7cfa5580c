/*
 * Sends the old and new passwords through ChangePasswordInput as a mutation and reports the
 * Boolean userChangePassword result. Failures go to the handler or onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ChangePasswordInput
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun UserChangePasswordContinuation(oldPassword: String, newPassword: String, callback: TypedCallback<Boolean>) {
    try {
        AApp.apolloClient.mutation(ChangePasswordInput(oldPassword, newPassword)).execute().let { response ->
            response.data?.takeIf { !response.hasErrors() }?.let { data ->
                callback.onValue(data.userChangePassword)
                // The non-local return ends the function here, so a success skips
                // handleGraphqlError.
                return
            }
            // Gets the full response, so the error handler can read its GraphQL error list.
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
