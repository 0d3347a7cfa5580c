/*
 * Sends TournamentsVisitedMutation with the shared Apollo client and passes the returned Boolean
 * to the callback. Error responses go to ApiErrors.handleGraphqlError, and an ApolloException goes
 * to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.TournamentsVisitedMutation
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

class TournamentsVisitedMarker(private val listener: TypedCallback<Boolean>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = AApp.apolloClient.mutation(TournamentsVisitedMutation()).execute()
            if (!response.hasErrors()) {
                val data = response.data
                // Null data is not treated as an error here, so onValue can receive null.
                listener.onValue(data?.tournamentsVisited)
            } else {
                ApiErrors.handleGraphqlError(response, listener)
            }
        } catch (e: ApolloException) {
            listener.onError(e)
        }
    }
}
