/*
 * Sends a password check query through the shared Apollo client and reports the server's Boolean
 * answer, or the failure, to one TypedCallback; run must be called from a coroutine.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.CheckPasswordQuery
import com.apollographql.apollo3.exception.ApolloException

internal class CheckPasswordCoroutine constructor (
    private val password: String,
    private val callback: TypedCallback<Boolean?>
) {

    suspend fun run() {
        try {

            val query = CheckPasswordQuery(password = password)
            val response = AApp.apolloClient.query(query).execute()
            // Missing data or any GraphQL error goes to ApiErrors instead, and the early return
            // keeps onValue from also firing.
            if (response.data == null || response.hasErrors()) {
                ApiErrors.handleGraphqlError(response, callback)
                return
            }

            callback.onValue(
                response.data?.value
            )

        } catch (e: ApolloException) {
            // Only ApolloException is caught here; any other exception escapes run.
            callback.onError(e)
        }
    }
}
