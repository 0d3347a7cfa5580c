/*
 * Loads one page of tournaments with a prepared status query. It maps each non-null item's
 * promotion fragment to an OrderDetail and reports the list with the caller's offset and the
 * server's total count.
 */
package com.valberel.custom.network

import app.callbacks.PagedRangeCallback
import app.list.OrderDetail
import app.mapper.toLightDetail
import com.valberel.custom.AApp
import com.valberel.custom.TournamentStatusInput
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun tournamentsByStatusCoroutine(tournamentsByStatus: TournamentStatusInput, callback: PagedRangeCallback, offset: Int) {
    try {

        val response = AApp.getApolloClient().query(tournamentsByStatus).execute()

        if (response.data?.tournaments != null) {
            val tournaments = response.data?.tournaments
            if (tournaments != null) {
                val result = mutableListOf<OrderDetail>()
                for (tournament in tournaments.items)
                    // Null entries in items are skipped, so the reported list can be shorter than
                    // the page the server returned.
                    tournament?.let {
                        result.add(it.fragments.promotion.toLightDetail())
                    }
                callback.onRangeLoaded(result, offset, tournaments.totalCount)
            } else {
                callback.onRangeLoaded(ArrayList(), 0, offset)
            }
        } else {
            // When data or its tournaments field is null, the response goes to the shared GraphQL
            // error handler.
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
