/*
 * Loads a range of favourite games, with optional sorting, and passes their game fragments and the
 * request offset to ApiErrors.reportItems along with the callback.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.GameListQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import app.callbacks.RangeCallback
import app.graphql.schema.SortInput

suspend fun loadFavouriteGames(
    offset: Int, limit: Int,
    sort: SortInput?,
    callback: RangeCallback
) {
    try {
        val response = AApp.apolloClient
            .query(GameListQuery(offset, limit, Optional.presentIfNotNull(sort)))
            .execute()

        // Only a missing gameListFavourites ends the call early, reported as an ApolloException
        // created here; response errors are not checked, so data that comes with errors still
        // reaches reportItems.
        val data = response.data?.gameListFavourites
            ?: return callback.onError(ApolloException("Illegal server response"))

        ApiErrors.reportItems(data.fragments.gameFragment, offset, callback)
    } catch (e: ApolloException) {
        return callback.onError(e)
    }
}
