/*
 * Runs FastClickPaymentSystemQuery on the shared Apollo client and reports to the DeviceCallback:
 * the payment-system value, a GraphQL error through ApiErrors, or the thrown ApolloException.
 */
package com.valberel.custom.network

import app.callbacks.DeviceCallback
import com.valberel.custom.AApp
import com.valberel.custom.FastClickPaymentSystemQuery
import com.apollographql.apollo3.exception.ApolloException

suspend fun fastClickPaymentSystemCoroutine(callback: DeviceCallback) {
    try {
        val res = AApp.apolloClient.query(FastClickPaymentSystemQuery()).execute()
        if (res.data != null && !res.hasErrors()) {
            // The elvis fires only when fastClickHolder is null, which is handled by
            // logoutAndClear rather than onDeviceInfo.
            res.data?.fastClickHolder?.let {
                callback.onDeviceInfo(it.fastClickPaymentSystem)
            } ?: ApiErrors.logoutAndClear(callback)
        } else {
            ApiErrors.handleGraphqlError(res, callback)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }
}
