/*
 * Runs BonusDeactivateMutation for one bonus id and sends the Boolean field to the callback.
 * Responses with errors or without data go to ApiErrors.handleGraphqlError instead.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.BonusDeactivateMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun BonusDeactivateContinuation(bonusId: String, callback: TypedCallback<Boolean>) {
    try {
        AApp.apolloClient.mutation(BonusDeactivateMutation(bonusId)).execute().let { response ->
            response.takeIf { !it.hasErrors() }?.data?.let { data ->
                callback.onValue(data.bonusDeactivate)
                // This return leaves the function, so the callback is not also handed to the error
                // handler.
                return
            }
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        // Only ApolloException is caught here; other exceptions propagate to the caller.
        callback.onError(e)
    }
}
