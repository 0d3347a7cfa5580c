/*
 * Runs a prepared popular-games query on the shared Apollo client and passes its game fragment,
 * with the caller's offset, to ApiErrors.reportItems.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.PaginationInput2
import com.apollographql.apollo3.exception.ApolloException
import app.callbacks.RangeCallback

internal suspend fun loadPopularGamesCoroutine(
    query: PaginationInput2,
    offset: Int,
    callback: RangeCallback,
) {
    try {
        val response = AApp.apolloClient.query(query).execute()

        // A null gameListPopular becomes an ApolloException so the catch below reports it; a null
        // fragment reports nothing at all.
        if (response.data?.gameListPopular == null)
            throw ApolloException("Illegal server response")

        val games = response.data?.gameListPopular
        val fragment = games?.edge?.gameFragment
        if (fragment != null) ApiErrors.reportItems(fragment, offset, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
