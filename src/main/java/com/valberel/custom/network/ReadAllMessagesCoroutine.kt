/*
 * Executes the ReadAllMessagesQuery mutation and hands the unread count it returns, which may be
 * null, to the callback. Errors are routed the same way as in the other network calls.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ReadAllMessagesQuery
import com.apollographql.apollo3.exception.ApolloException

suspend fun readAllMessagesCoroutine(callback: TypedCallback<Int?>) {
    try {
        val res = AApp.apolloClient.mutation(ReadAllMessagesQuery()).execute()
        // Copying res.data into a local val lets the compiler smart-cast it to non-null inside the
        // if branch.
        val data=res.data
        if (!res.hasErrors()&& data!=null) {
            callback.onValue(data.unreadCount)
        } else {
            ApiErrors.handleGraphqlError(res, callback)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }
}
