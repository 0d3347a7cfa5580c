/*
 * Runs the hello query once and reports through the callback: the hello field on success,
 * ApiErrors handling when data is missing or GraphQL errors come back, and onError for a thrown
 * ApolloException.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.HelloQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun HelloCoroutine(callback: TypedCallback<String?>) {
    try {
        val response = AApp.apolloClient.query(HelloQuery()).execute()
        
        if (response.data != null && !response.hasErrors()) {
            callback.onValue(response.data?.hello)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
