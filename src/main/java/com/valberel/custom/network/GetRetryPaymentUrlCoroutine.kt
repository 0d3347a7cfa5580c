/*
 * Requests a payment URL for an amount and token, sending GraphqlRequests.HOST with them. The
 * result reaches PaymentUrlCallback as a URL, a logout or an error.
 */
package com.valberel.custom.network

import callbacks.PaymentUrlCallback
import com.valberel.custom.AApp
import com.valberel.custom.PaymentInput
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun getRetryPaymentUrlCoroutine(amount : Int, token : String, callback : PaymentUrlCallback){
    try {
        val response = AApp.apolloClient.query(PaymentInput(amount, GraphqlRequests.HOST, token)).execute()
        if (response.data == null || response.hasErrors()) {
            ApiErrors.handleGraphqlError(response, callback)
            return
        }
        val data = response.data?.payment
        // Returning right after onUrl skips the logout below.
        data?.let {
            callback.onUrl(it.url)
            return
        }
        // This line is reached only when the response has data and no errors but a null payment,
        // and that case is treated as a logout.
        ApiErrors.logoutAndClear(callback)
    } catch (e: ApolloException) {
        // Transport and parse failures surface as ApolloException and go straight to onError.
        callback.onError(e)
    }
}
