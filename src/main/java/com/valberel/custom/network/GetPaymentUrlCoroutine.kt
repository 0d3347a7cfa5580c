/*
 * Fetches a payment URL for the configured host and a payment direction, with an optional referral
 * code, and passes the URL string to onMessage.
 */
package com.valberel.custom.network

import app.callbacks.MessageCallback
import app.graphql.schema.PaymentUrlDirection
import com.valberel.custom.AApp
import com.valberel.custom.GetPaymentUrlQuery
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun getPaymentUrlCoroutine(refCode: String?, direction: PaymentUrlDirection, callback: MessageCallback) {
    try {
        // A null or blank refCode is mapped to null, so presentIfNotNull gives an absent Optional
        // and the argument is left out of the query. For example, a refCode of "  " is never sent.
        val response = AApp.getApolloClient().query(GetPaymentUrlQuery(GraphqlRequests.HOST, direction, Optional.presentIfNotNull(if (refCode.isNullOrBlank()) null else refCode))).execute()

        if (response.data != null && !response.hasErrors()) {
            if (response.data?.viewer?.paymentUrl != null) {
                callback.onMessage(response.data?.viewer?.paymentUrl?.url)
            } else {
                // A response with no errors but no paymentUrl is not reported as an error; it
                // leads to logout and clearing instead.
                ApiErrors.logoutAndClear(callback)
            }
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
