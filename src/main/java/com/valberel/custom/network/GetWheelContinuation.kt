/*
 * Requests the wheel for a name and index and reports its prize, converted by toPrizeResult,
 * through the callback. Errors follow the shared GraphQL and Apollo exception paths.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.WheelQuery
import com.apollographql.apollo3.exception.ApolloException
import list.PrizeResult
import app.mapper.toPrizeResult

internal suspend fun getWheel(name: String, index: Int, callback: TypedCallback<PrizeResult>) {
    try {
        val response = AApp.getApolloClient().query(WheelQuery(name, index)).execute()
        if (response.data != null && !response.hasErrors()) {
            val data = response.data as WheelQuery.Data
            val result = data.wheelByDenomination

            // A response with data but no wheelByDenomination still counts as success, so the
            // callback receives null rather than an error.
            callback.onValue(
                if (result != null) {
                    result.toPrizeResult()
                } else {
                    null
                }
            )
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
