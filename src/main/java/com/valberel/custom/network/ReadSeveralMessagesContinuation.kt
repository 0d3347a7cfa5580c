/*
 * Marks a list of messages as read through a GraphQL mutation and reports the count returned in
 * the response. Failures are routed to the shared error handlers.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ReadMessagesQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun readSeveralMessages(list: ArrayList<String>, callback: TypedCallback<Int>) {
    try {
        // Because list is never null, presentIfNotNull always sends it as a present argument, even
        // when the list is empty.
        val response = AApp.getApolloClient().mutation(ReadMessagesQuery(Optional.presentIfNotNull(list))).execute()
        if (!response.hasErrors() && response.data != null) {
            val data = response.data as ReadMessagesQuery.ReadMessagesData
            data.let { callback.onValue(it.count) }
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
