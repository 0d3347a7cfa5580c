package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.WheelQuery
import com.apollographql.apollo3.exception.ApolloException
import list.PrizeResult
import mapper.toPrizeResult

internal suspend fun getWheel(name: String, index: Int, callback: TypedCallback<PrizeResult>) {
    try {
        val response = AApp.getApolloClient().execute(WheelQuery(name, index)).await()
        if (response.data != null && !response.hasErrors()) {
            val data = response.data as WheelQuery.Data
            val result = data.wheel()

            // A null wheel is passed on as a null value, not as an error; callers must handle
            // null.
            callback.onValue(
                if (result != null) {
                    toPrizeResult(result)
                } else {
                    null
                }
            )
        } else {
            // Reached when data is missing or the response carries errors.
            ApolloProcessorKt.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
