/*
 * Asks the server whether a game, identified by key, has free spins and passes the flag to the
 * callback; error responses go to the shared handler and Apollo exceptions to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.FreeSpinsRequest
import com.apollographql.apollo3.exception.ApolloException

internal class HasGameFreeSpinsAction(
    private val key: String?,
    private val callback: TypedCallback<Boolean?>,
) {
    suspend operator fun invoke() {
        try {
            // A null key throws here, outside the ApolloException catch.
            val response = AApp.apolloClient.query(FreeSpinsRequest(key!!)).execute()
            val data = response.data
            when {
                data != null && !response.hasErrors() -> {
                    // A missing freeSpins object gives null rather than false.
                    callback.onValue(data.freeSpins?.hasGameFreeSpins)
                }
                else -> ApiErrors.handleGraphqlError(response, callback)
            }
        } catch (error: ApolloException) {
            callback.onError(error)
        }
    }
}
