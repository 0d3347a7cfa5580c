/*
 * Loads the drawer banner items with a single query and passes them to the callback's onLoaded.
 */
package com.valberel.custom.network

import app.callbacks.ItemsCallback
import com.valberel.custom.AApp
import com.valberel.custom.DrawerBannerQuery
import com.apollographql.apollo3.exception.ApolloException

suspend fun fetchDrawerBanner(callback: ItemsCallback) {
    try {
        val response = AApp.apolloClient.query(DrawerBannerQuery()).execute()
        // GraphQL errors count as failure even when some data arrived, so onError receives this
        // thrown exception.
        if (response.data == null || response.hasErrors()) throw ApolloException("Illegal server response")
        val data = response.data
        callback.onLoaded(data?.items)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
