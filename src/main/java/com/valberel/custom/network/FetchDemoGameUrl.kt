/*
 * Queries the demo launch URL for one game on the configured host and hands it to the callback. A
 * missing game, or any ApolloException raised, goes to onError instead.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.DemoGameUrlQuery
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.exception.ApolloException

suspend fun fetchDemoGameUrl(gameId: String, callback: TypedCallback<String?>) {
    try {
        val request = AApp.apolloClient.query(DemoGameUrlQuery(gameId, GraphqlRequests.HOST)).execute()
        // A present game with a null url still reaches onValue, as null.
        if (request.data?.game == null)
            throw ApolloException("Illegal server response")
        val res = request.data
        callback.onValue(res?.game?.url)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
