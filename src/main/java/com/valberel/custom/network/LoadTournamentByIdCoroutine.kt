package com.valberel.custom.network

import callbacks.Callback2
import app.list.OrderDetail
import app.mapper.toOrderDetail
import com.valberel.custom.AApp
import com.valberel.custom.IdInput
import com.apollographql.apollo3.exception.ApolloException

/**
 * Loads a tournament by passing the given input straight to the query. It maps the tournament
 * fragment to an OrderDetail for the callback.
 */
suspend fun LoadTournamentByIdCoroutine(tournament: IdInput, callback: Callback2<OrderDetail?>) {
    try {
        val response = AApp.apolloClient.query(tournament).execute()
        // Only the presence of a tournament decides success, so a response that carries errors
        // alongside a tournament still reaches onValue.
        response.data?.tournament?.let {
            callback.onValue(it.fragments.tournamentFragment.toOrderDetail())
            return
        }
        // This is reached when the data or the tournament field is null.
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }

}
