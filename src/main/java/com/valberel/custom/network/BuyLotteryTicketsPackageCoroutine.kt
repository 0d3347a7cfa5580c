/*
 * Buys a lottery ticket package for an id and count through a GraphQL mutation. Its results are
 * mapped with toExtras, and errors are routed through the callback in the same way as for single
 * ticket purchases.
 */
package com.valberel.custom.network

import callbacks.Callback2
import app.lottery.TicketInfo
import app.mapper.toExtras
import com.valberel.custom.AApp
import com.valberel.custom.BuyLotteryTicketsPackageRequest
import com.apollographql.apollo3.exception.ApolloException

suspend fun BuyLotteryTicketsPackageCoroutine(id: Int, count: Int, callback: Callback2<List<TicketInfo>?>) {
    try {
        val response = AApp.apolloClient.mutation(BuyLotteryTicketsPackageRequest(id, count)).execute()
        // No errors is enough to take this branch, so a null data or a null
        // buyLotteryTicketsPackage is delivered to onValue as null.
        if (!response.hasErrors()) {
            callback.onValue(response.data?.buyLotteryTicketsPackage?.toExtras())
            return
        }
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        // Apollo exceptions thrown by execute bypass ApiErrors entirely.
        callback.onError(e)
    }
}
