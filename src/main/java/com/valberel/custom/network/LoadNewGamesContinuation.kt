/*
 * Runs a caller-built GameListQuery5 and forwards the gameFragment3 items, with the caller's
 * offset, to ApiErrors.reportItems. It does not check GraphQL errors, only that the game list is
 * present.
 */
package com.valberel.custom.network

import app.callbacks.RangeCallback
import com.valberel.custom.AApp
import com.valberel.custom.GameListQuery5
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun LoadNewGamesContinuation(query: GameListQuery5, callback: RangeCallback, offset: Int) {
    try {
        val response = AApp.apolloClient.query(query).execute()
        val data = response.data
        // a response without the game list is treated as malformed
        if (data == null || data.gameListNew == null)
            // Thrown inside the try, so the catch below turns it into callback.onError.
            throw ApolloException("Illegal server response")

        data.gameListNew?.gameListNewFragment?.gameFragment3?.let {
            // The offset passes through unchanged, so the caller decides where this page starts.
            ApiErrors.reportItems(it, offset, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
