/*
 * Runs BonusActivateWithHashMutation with the bonus id, hash and code on the shared
 * AApp.apolloClient and sends the Boolean result to the callback; a thrown ApolloException goes to
 * onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.BonusActivateWithHashMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun BonusActivateWithHashContinuation(bonusId: String, hash: String, code: String, callback: TypedCallback<Boolean>) {
    try {
        AApp.apolloClient.mutation(BonusActivateWithHashMutation(bonusId, hash, code)).execute().let { response ->
            response.takeIf { !it.hasErrors() }?.data?.let { data ->
                callback.onValue(data.bonusActivateWithHash)
                // This returns from the whole function, because let is inline, so a success never
                // reaches the error handler below.
                return
            }
            // Reached when the response carries GraphQL errors or has no data, even if partial
            // data came back.
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
