package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.HomeBlocks
import mapper.firstDetail
import mapper.firstOrderDetail
import mapper.firstSummary
import com.valberel.custom.AApp
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.apollographql.apollo3.exception.ApolloException

/**
 * Builds HomeBlocks from the first tournament, lottery and news node, each null when its list is
 * absent.
 */
internal suspend fun HomeAdditionalBlocksCoroutine(callback: TypedCallback<HomeBlocks>) {
    try {
        val response = AApp.apolloClient.query(HomeAdditionalBlocksQuery()).execute()
        
        // Only response.b() is checked here, so null data with no b() result takes neither branch.
        if (!response.b()) {
            val data = response.c as HomeAdditionalBlocksQuery.HomeAdditionalBlocksData?
            if (data != null) {
                val homeBlocks = HomeBlocks(
                    tournaments = data.tournaments?.nodes?.firstOrderDetail(),
                    localLotteries = data.lotteries?.nodes?.firstDetail(),
                    cardNews = data.news?.nodes?.firstSummary()
                )
                callback.onValue(homeBlocks)
            }
        } else {
            ApolloProcessorKt.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
