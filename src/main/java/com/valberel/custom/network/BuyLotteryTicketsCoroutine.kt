/*
 * Buys lottery tickets for an id and count through a GraphQL mutation on the shared Apollo client.
 * Success goes to onValue, GraphQL errors go to ApiErrors, and Apollo exceptions go to onError.
 */
package com.valberel.custom.network

import callbacks.Callback2
import app.lottery.TicketInfo
import app.mapper.toTags
import com.valberel.custom.AApp
import com.valberel.custom.BuyLotteryTicketsRequest
import com.apollographql.apollo3.exception.ApolloException

suspend fun BuyLotteryTicketsCoroutine(id: Int, count: Int, callback: Callback2<List<TicketInfo>?>) {
    try {
        val response = AApp.apolloClient.mutation(BuyLotteryTicketsRequest(id, count)).execute()
        // Success depends only on the absence of errors, so a response with no errors and no data
        // still reaches onValue, as null.
        if (!response.hasErrors()) {
            callback.onValue(response.data?.buyLotteryTickets?.toTags())
            return
        }
        // This is reached only when the response has errors, and ApiErrors then reports them
        // through the same callback.
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
