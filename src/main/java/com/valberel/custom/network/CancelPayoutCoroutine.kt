/*
 * Runs the cancel-payout mutation for one payout id. The callback gets the cancelPayout value on a
 * clean response, the shared GraphQL error handling otherwise, or the thrown ApolloException.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.CancelPayoutMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun cancelPayoutCoroutine(payoutId: Int, callback: TypedCallback<Boolean?>) {
    try {
        val response = AApp.getApolloClient().mutation(CancelPayoutMutation(payoutId)).execute()

        if (response.data != null && !response.hasErrors()) {
            // The value can itself be null, which the nullable Boolean callback type allows for.
            callback.onValue(response.data?.cancelPayout)

        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }

    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
