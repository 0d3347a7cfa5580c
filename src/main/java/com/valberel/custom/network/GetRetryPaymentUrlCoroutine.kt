package com.valberel.custom.network

import callbacks.UrlCallback
import com.valberel.custom.AApp
import com.valberel.custom.PaymentInput
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.exception.ApolloException

/**
 * A response without errors but with a null payment is treated as a lost session: logoutAndClear
 * runs instead of onValue.
 */
internal suspend fun getRetryPaymentUrlCoroutine(amount : Int, token : String, callback : UrlCallback){
    try {
        val response = AApp.apolloClient.query(PaymentInput(amount, GraphqlRequests.host, token)).await()
        if (response.data == null || response.hasErrors()) {
            handleGraphqlError(response, callback)
            return
        }
        val data = response.data?.payment
        data?.let {
            callback.onValue(it.url)
            // Returning here keeps logoutAndClear from also running after a URL was delivered.
            return
        }
        logoutAndClear(callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
