/*
 * Asks the server for a one-click payment URL for a given amount and an optional referral code,
 * then passes the URL to the StringCallback. GraphQL errors go to ApiErrors, and an
 * ApolloException goes to onError.
 */
package com.valberel.custom.network

import app.callbacks.StringCallback
import com.valberel.custom.AApp
import com.valberel.custom.GetFastPaymentUrlQuery
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

suspend fun fastPaymentUrlCoroutine(refCode: String?, amount: Int, callback: StringCallback) {
    try {
        // A null or blank refCode, such as "  ", becomes an absent Optional, so the query sends no
        // referral code.
        val res = AApp.apolloClient.query(
            GetFastPaymentUrlQuery(
                host = GraphqlRequests.HOST,
                amount = Optional.presentIfNotNull(amount),
                refCode = Optional.presentIfNotNull(if (refCode.isNullOrBlank()) null else refCode)
            )
        ).execute()
        if (res.data != null && !res.hasErrors()) {
            // Because also returns viewer itself, logoutAndClear runs only when viewer is null. A
            // viewer whose oneClickUrl is null invokes no callback at all.
            res.data?.viewer?.also {
                it.oneClickUrl?.let { it1 -> callback.onValue(it1) }
            } ?: ApiErrors.logoutAndClear(callback)
        } else {
            ApiErrors.handleGraphqlError(res, callback)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }
}
