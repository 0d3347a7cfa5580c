/*
 * Queries three tab counters and reports them as one TabCounters, passing each counter's value, or
 * null when that counter is absent. GraphQL errors go to the shared error handler and Apollo
 * exceptions go to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.UnvisitedCountQuery
import com.apollographql.apollo3.exception.ApolloException
import models.TabCounters

internal suspend fun getUnvisitedCount(callback: TypedCallback<TabCounters>) {
    try {
        val response = AApp.getApolloClient().query(UnvisitedCountQuery()).execute()
        // Only errors decide failure here, so unlike the other calls, missing data is not sent to
        // the error handler.
        if (!response.hasErrors()) {
            val data = response.data
            // A response without data and without errors reports nothing
            data?.let {
                callback.onValue(
                    TabCounters(
                        it.primaryCounter?.value,
                        it.secondaryCounter?.value,
                        it.extraCounter?.value,
                    )
                )
            }
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
