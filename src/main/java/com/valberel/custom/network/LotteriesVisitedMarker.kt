/*
 * Sends LotteriesVisitedMutation with the shared Apollo client and passes the returned Boolean to
 * the callback. Error responses go to ApiErrors.handleGraphqlError, and an ApolloException goes to
 * onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.LotteriesVisitedMutation
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

class LotteriesVisitedMarker(private val listener: TypedCallback<Boolean>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = AApp.apolloClient.mutation(LotteriesVisitedMutation()).execute()
            if (!response.hasErrors()) {
                val data = response.data
                // Null data is not treated as an error here, so onValue can receive null.
                listener.onValue(data?.lotteriesVisited)
            } else {
                ApiErrors.handleGraphqlError(response, listener)
            }
        } catch (e: ApolloException) {
            listener.onError(e)
        }
    }
}
