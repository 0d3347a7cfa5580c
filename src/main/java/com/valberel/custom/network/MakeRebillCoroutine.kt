/*
 * Sends a rebill mutation for an amount with GraphqlRequests.HOST and reports the returned string,
 * or an error, through a TypedCallback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.MakeRebillMutation
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun makeRebillCoroutine(amount : Int, callback : TypedCallback<String?>) {
    try {
        // amount is a non-null Int, so presentIfNotNull always marks it present, and zero is sent
        // as is.
        val data =
            AApp.apolloClient.mutation(MakeRebillMutation(Optional.presentIfNotNull(amount), GraphqlRequests.HOST)).execute()
        // Null data or any GraphQL error is routed to ApiErrors, and onValue is skipped.
        if (data.data == null || data.hasErrors()) {
            ApiErrors.handleGraphqlError(data, callback)
            return
        }
        // makeRebill may itself be null, and that null is passed on unchanged.
        callback.onValue(data.data?.makeRebill)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
