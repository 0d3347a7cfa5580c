/*
 * Queries the bonus refund and converts its point with toCoordinates for the TypedCallback. Server
 * errors go through ApiErrors, and Apollo failures go to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.PointModel
import app.mapper.toCoordinates
import com.valberel.custom.AApp
import com.valberel.custom.BonusRefundRequest
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun getBonusRefundCoroutine(callback : TypedCallback<PointModel?>) {
    try {
        val request = BonusRefundRequest()
        val response = AApp.apolloClient.query(request).execute()
        // Returning after ApiErrors keeps the callback from receiving both an error and a value.
        if (response.data == null || response.hasErrors()) {
            ApiErrors.handleGraphqlError(response, callback)
            return
        }
        val data = response.data?.bonusRefund
        // When bonusRefund is null, no callback method is called at all.
        data?.let{
            val point = it.point
            // A refund with a null point still produces onValue(null).
            callback.onValue(if (point != null) point.toCoordinates() else null)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
