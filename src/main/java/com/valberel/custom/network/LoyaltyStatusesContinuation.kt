/*
 * Fetches all loyalty statuses and delivers them as a list to the callback. GraphQL errors or
 * missing data go to the shared error handler.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.LoyaltyStatusesQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun LoyaltyStatusesContinuation(callback: TypedCallback<List<LoyaltyStatusesQuery.LoyaltyStatus>>) {
    try {
        AApp.apolloClient.query(LoyaltyStatusesQuery()).execute().let { response ->
            response.takeIf { !it.hasErrors() }?.data?.let { data ->
                callback.onValue(data.loyaltyStatuses?.filterNotNull())
                return
            }
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
