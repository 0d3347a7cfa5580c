/*
 * Spins a wheel by id through a GraphQL mutation, and maps the spin result with toBanner into a
 * PrizeItem for the callback.
 */
package com.valberel.custom.network

import callbacks.Callback2
import list.PrizeItem
import app.mapper.toBanner
import com.valberel.custom.AApp
import com.valberel.custom.WheelSpinRequest
import com.apollographql.apollo3.exception.ApolloException

suspend fun WheelSpinCoroutine(id: Int, callback: Callback2<PrizeItem?>) {
    try {
        val response = AApp.apolloClient.mutation(WheelSpinRequest(id)).execute()
        if (response.data != null && !response.hasErrors()) {
            // When data is present but wheelSpin is null, null is delivered here instead of going
            // to ApiErrors.
            callback.onValue(response.data!!.wheelSpin?.toBanner())
            return
        }
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
