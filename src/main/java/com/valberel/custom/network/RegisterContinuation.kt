/*
 * Sends a registration mutation and, when the response carries an account id, reports a
 * LoginResult pairing that id with the email passed in by the caller.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.RegisterInput
import com.apollographql.apollo3.exception.ApolloException
import model.LoginResult

internal suspend fun register(input: RegisterInput, callback: TypedCallback<LoginResult>, email: String) {
    try {
        val response = AApp.getApolloClient().mutation(input).execute()
        if (!response.hasErrors()) {
            val data = response.data
            val code = data?.registration?.account?.id
            // Success returns early, so a response with no errors but no account id falls through
            // to the error handler below.
            if (code != null) {
                val id = data?.registration?.account?.id
                if (id != null) {
                    callback.onValue(LoginResult(id, email))
                }
                return
            }
        }
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
