/*
 * Fetches the extra home-screen blocks in one query and packs them into a HomeBlocks value for the
 * callback. GraphQL errors go to ApiErrors, and an ApolloException thrown by execute goes to
 * onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.HomeBlocks
import app.mapper.firstDetail
import app.mapper.firstOrderDetail
import app.mapper.firstSummary
import com.valberel.custom.AApp
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun HomeAdditionalBlocksCoroutine(callback: TypedCallback<HomeBlocks>) {
    try {
        val response = AApp.apolloClient.query(HomeAdditionalBlocksQuery()).execute()
        
        // Only response.hasErrors() is checked here, so null data with no errors takes neither branch.
        if (!response.hasErrors()) {
            val data = response.data
            if (data != null) {
                // Each block is read on its own through safe calls. If one list or its items are
                // null, only that field is null, and the other blocks still fill in.
                val homeBlocks = HomeBlocks(
                    tournament = data.tournaments?.items?.firstOrderDetail(),
                    lottery = data.lotteries?.items?.firstDetail(),
                    news = data.news?.items?.firstSummary()
                )
                callback.onValue(homeBlocks)
            }
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
