/*
 * Fetches the current talisman and repackages its content title and text as a NewsQuery for the
 * callback. Errors or missing data go to ApiErrors.handleGraphqlError, and an ApolloException goes
 * to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import model.NewsQuery
import com.valberel.custom.AApp
import com.valberel.custom.TalismanQuery
import com.apollographql.apollo3.exception.ApolloException

suspend fun fetchTalisman(callback: TypedCallback<NewsQuery?>) {
    try {
        val response = AApp.apolloClient.query(TalismanQuery()).execute()
        val res = response.data
        if (response.hasErrors() || res == null) return ApiErrors.handleGraphqlError(response, callback)
        // The callback is only notified when a talisman is present
        res.talisman?.let { callback.onValue(NewsQuery(it.content?.title, it.content?.text)) }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
