/*
 * Sends one GraphQL mutation built from the given string list through the shared Apollo client,
 * then reports the server's Boolean result through the TypedCallback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ChoicesInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun deleteSeveralMessagesCoroutine(items : ArrayList<String>, callback : TypedCallback<Boolean?>) {
    try {
        // items has a non-null type, so presentIfNotNull always marks it present, and an empty
        // list is still sent.
        val data = AApp.apolloClient.mutation(ChoicesInput(Optional.presentIfNotNull(items))).execute()
        // When data is missing or any GraphQL error exists, ApiErrors handles the callback and
        // onValue is never called.
        if (data.data == null || data.hasErrors()) {
            ApiErrors.handleGraphqlError(data, callback)
            return
        }
        callback.onValue(data.data?.deleteSeveralMessages)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
