/*
 * Runs the reset-bonus-balance mutation and passes the server's Boolean result to the callback.
 * Failures go to ApiErrors or onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ResetBonusBalanceMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun ResetBonusBalanceCoroutine(callback: TypedCallback<Boolean?>) {
    try {
        val response = AApp.apolloClient.mutation(ResetBonusBalanceMutation()).execute()
        
        if (response.data != null && !response.hasErrors()) {
            // This can still be null when the field itself is null.
            callback.onValue(response.data?.resetBonusBalance)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
