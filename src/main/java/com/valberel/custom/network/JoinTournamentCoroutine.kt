/*
 * Sends the join-tournament mutation for the given id. On success it maps the returned tournament
 * fragment to OrderDetail and passes it to the callback. GraphQL errors are routed to ApiErrors.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.OrderDetail
import app.mapper.toOrderDetail
import com.valberel.custom.AApp
import com.valberel.custom.JoinTournamentMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun JoinTournamentCoroutine(tournamentId: Int, callback: TypedCallback<OrderDetail?>) {
    try {
        val response = AApp.apolloClient.mutation(JoinTournamentMutation(tournamentId)).execute()
        
        if (response.data != null && !response.hasErrors()) {
            val joinTournament = response.data?.joinTournament
            val fragment = joinTournament?.fragments?.tournamentFragment
            // A response without joinTournament or its fragment still counts as success and
            // produces onValue(null) rather than an error.
            val orderDetail = if (fragment != null) fragment.toOrderDetail() else null
            callback.onValue(orderDetail)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
