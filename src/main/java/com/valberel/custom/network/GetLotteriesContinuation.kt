/*
 * Fetches one page of lotteries for an offset and limit, converts its items with toDetailList and
 * hands a LocalLotteryPage to the callback. A missing result or GraphQL errors go to ApiErrors,
 * and an ApolloException goes to onError.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.LotteriesQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import callbacks.Callback2
import lottery.LocalLotteryPage
import app.mapper.toDetailList

suspend fun getLotteries(
    offset: Int,
    limit: Int,
    callback: Callback2<LocalLotteryPage>
) {

    try {
        val response = AApp.apolloClient
            .query(LotteriesQuery(Optional.presentIfNotNull(offset),
                Optional.presentIfNotNull(limit)))
            .execute()

        val pagedResult = response.data?.lotteries

        // Partial data that arrives with errors is handled as a failure and is not delivered.
        if (pagedResult == null || response.hasErrors()) {
            ApiErrors.handleGraphqlError(response, callback)
        } else {

            // The page is tagged with the requested offset, not one from the server, so a request
            // at offset 40 yields a page marked 40 with the server's totalCount.
            val result = LocalLotteryPage(
                pagedResult.items.toDetailList(),
                pagedResult.totalCount,
                offset
            )

            callback.onValue(result)

        }

    } catch (e: ApolloException){
        callback.onError(e)
    }
}
