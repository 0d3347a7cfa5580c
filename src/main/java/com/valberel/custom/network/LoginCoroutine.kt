/*
 * Runs a prepared login mutation. When the mutation returns a token, the token is paired with the
 * given username in a LoginResult.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import model.LoginResult
import com.valberel.custom.AApp
import com.valberel.custom.LoginMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun loginCoroutine(loginMutation: LoginMutation, callback: TypedCallback<LoginResult>, username: String) {
    try {
        val response = AApp.getApolloClient().mutation(loginMutation).execute()

        if (!response.hasErrors()) {
            val token = response.data?.login?.user?.token
            if (token != null) {
                callback.onValue(LoginResult(token, username))
                // Returning here keeps the success path from also reaching the error handler.
                // Every other case, whether errors or a missing token, falls through to it.
                return
            }
        }
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
