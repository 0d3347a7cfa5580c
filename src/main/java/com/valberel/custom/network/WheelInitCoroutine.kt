/*
 * Initialises a wheel for an id and key through a GraphQL mutation, and reports the returned flag
 * through the callback.
 */
package com.valberel.custom.network

import callbacks.Callback2
import com.valberel.custom.AApp
import com.valberel.custom.WheelInitRequest
import com.apollographql.apollo3.exception.ApolloException

suspend fun WheelInitCoroutine(id: Int, key: String, callback: Callback2<Boolean>) {
    try {
        val response = AApp.apolloClient.mutation(WheelInitRequest(id, key)).execute()
        // Both non-null data and the absence of errors are required; otherwise ApiErrors handles
        // the response.
        if (response.data != null && !response.hasErrors()) {
            // The wheelInit value is delivered unchanged.
            callback.onValue(response.data!!.wheelInit)
            return
        }
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
