/*
 * Fetches a ConfigQuery.WidgetConfig for the host in GraphqlRequests.HOST and delivers the
 * yhelperConfig field to the callback. Success needs both no GraphQL errors and non-null data.
 * Otherwise the response goes to ApiErrors.handleGraphqlError, and an ApolloException goes to
 * onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ConfigQuery
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

class SupportConfigLoader(private val listener: TypedCallback<ConfigQuery.WidgetConfig>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val host = GraphqlRequests.HOST
            val response = AApp.apolloClient.query(ConfigQuery(host)).execute()
            val data = response.data
            // Missing data is reported like an error response
            if (!response.hasErrors() && data != null) {
                listener.onValue(data.yhelperConfig)
            } else {
                ApiErrors.handleGraphqlError(response, listener)
            }
        } catch (e: ApolloException) {
            listener.onError(e)
        }
    }
}
