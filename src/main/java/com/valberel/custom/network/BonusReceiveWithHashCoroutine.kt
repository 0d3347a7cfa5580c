/*
 * Sends the bonus-receive mutation through the shared Apollo client and reports its bonusReceive
 * result, or any GraphQL or Apollo failure, to one TypedCallback.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.BonusReceiveMutation
import com.apollographql.apollo3.exception.ApolloException
import app.callbacks.TypedCallback

internal suspend fun bonusReceiveWithHashCoroutine(
    bonusHash: String,
    header: String,
    footer: String,
    callback: TypedCallback<Boolean>
) {
    try {
        val query = BonusReceiveMutation(
            bonusId = bonusHash,
            userId = header,
            hash = footer,
        )

        val response = AApp.apolloClient.mutation(query).execute()

        // Success needs no GraphQL errors and non-null data, but bonusReceive itself may still be
        // null and is passed on unchanged.
        if (!response.hasErrors() && response.data != null) {
            val data = response.data?.bonusReceive
            callback.onValue(data)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
