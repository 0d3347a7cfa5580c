/*
 * Fetches the free-spins figure with one GraphQL query and reports it through the callback. On
 * success it sends the value from firstAmount; GraphQL failures go to the shared error handler,
 * and Apollo exceptions go to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.FreeSpinsQuery
import com.apollographql.apollo3.exception.ApolloException
import app.mapper.firstAmount

internal suspend fun getFreeSpins(callback: TypedCallback<Int>) {
    try {
        val response = AApp.getApolloClient().query(FreeSpinsQuery()).execute()
        if (response.data != null && !response.hasErrors()) {
            val data = response.data as FreeSpinsQuery.FreeSpinsData
            val result = data.spins.firstAmount()
            callback.onValue(result)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
