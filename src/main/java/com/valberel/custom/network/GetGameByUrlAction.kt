/*
 * Fetches one game by URL with a GraphQL query and hands its details fragment, or null, to the
 * callback; GraphQL errors go to the shared error handler and Apollo exceptions to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.GameByUrlQuery
import com.valberel.custom.fragment.GameDetailsFragment
import com.apollographql.apollo3.exception.ApolloException

internal class GetGameByUrlAction(
    private val url: String?,
    private val callback: TypedCallback<GameDetailsFragment?>,
) {
    suspend operator fun invoke() {
        try {
            // A null url throws here, outside the ApolloException catch.
            val response = AApp.apolloClient.query(GameByUrlQuery(url!!)).execute()
            val data = response.data
            when {
                data != null && !response.hasErrors() -> {
                    // No game for the URL, or any missing link in this chain, ends in
                    // onValue(null).
                    val fragment = data.gameByUrl?.fragments?.gameDetailsFragment
                    fragment?.let {
                        callback.onValue(fragment)
                    } ?: callback.onValue(null)
                }
                else -> ApiErrors.handleGraphqlError(response, callback)
            }
        } catch (error: ApolloException) {
            callback.onError(error)
        }
    }
}
