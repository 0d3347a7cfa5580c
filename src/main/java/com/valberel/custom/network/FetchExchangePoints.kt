/*
 * Fetches the viewer from the Account query and delivers it through the callback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.Account
import com.apollographql.apollo3.exception.ApolloException

suspend fun fetchExchangePoints(callback: TypedCallback<Account.Viewer?>) {
    try {
        val response = AApp.apolloClient.query(Account()).execute()
        val res = response.data
        // When there are errors or no data, ApiErrors.handleGraphqlError gets the same callback
        // and onValue is never called.
        if (response.hasErrors() || res == null) return ApiErrors.handleGraphqlError(response, callback)
        callback.onValue(res.viewer)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
