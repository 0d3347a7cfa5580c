/*
 * Fetches a named page through a GraphQL query and hands one content string to the callback.
 * Errors are routed to ApiErrors, and Apollo exceptions go to onError.
 */
package com.valberel.custom.network

import callbacks.Callback2
import com.valberel.custom.AApp
import com.valberel.custom.GetPageRequest
import com.apollographql.apollo3.exception.ApolloException

suspend fun GetPageCoroutine(page: String, callback: Callback2<String>) {
    try {
        val response = AApp.apolloClient.query(GetPageRequest(page)).execute()
        // Null data also falls through to ApiErrors, even when the response lists no errors.
        if (response.data != null && !response.hasErrors()) {
            // Only the first content entry is delivered; an empty content list
            // delivers null.
            callback.onValue(response.data!!.page?.content?.getOrNull(0))
            return
        }
        ApiErrors.handleGraphqlError(response, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
