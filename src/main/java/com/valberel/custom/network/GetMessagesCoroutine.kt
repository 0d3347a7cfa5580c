/*
 * Runs the messages query on the shared Apollo client and routes the outcome to a
 * MessagesCallback: the item list, a logout path, or error handling.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.MessagesQuery
import com.apollographql.apollo3.exception.ApolloException
import callbacks.MessagesCallback

/**
 * Loads user messages and passes them to the callback
 */
internal suspend fun getMessagesCoroutine(
    callback: MessagesCallback
) {
    try {
        val query = MessagesQuery()

        val response = AApp.apolloClient.query(query).execute()

        if (!response.hasErrors() && response.data != null) {
            val data = response.data?.messages
            // An error-free response whose messages field is null goes to ApiErrors.logoutAndClear
            // instead of the generic GraphQL error handler.
            if (data != null) {
                callback.onMessages(data.items)
            } else {
                ApiErrors.logoutAndClear(callback)
            }
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
