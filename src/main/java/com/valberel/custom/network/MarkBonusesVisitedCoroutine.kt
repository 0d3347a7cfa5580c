/*
 * Runs the mark-bonuses-visited mutation and reports its Boolean result, or an error, through a
 * TypedCallback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.MarkBonusesVisitedMutation
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun markBonusesVisitedCoroutine(callback : TypedCallback<Boolean?>){
    try {
        val data = AApp.apolloClient.mutation(MarkBonusesVisitedMutation()).execute()
        // Only errors are checked here, so a response with null data and no errors reaches onValue
        // as null.
        if (data.hasErrors()) {
            ApiErrors.handleGraphqlError(data, callback)
            return
        }
        callback.onValue(data.data?.markBonusesVisited)
    } catch (e: ApolloException) {
        // Apollo failures go to onError, while other exception types propagate.
        callback.onError(e)
    }
}
