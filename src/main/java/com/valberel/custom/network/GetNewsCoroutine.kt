/*
 * Fetches one page of news through the shared Apollo client and reports the mapped summaries, the
 * total count and the requested limit to a NewsListener, or routes failures to error handling.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.NewsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import app.mapper.toSummaries
import app.callbacks.NewsListener

internal suspend fun getNewsCoroutine(
    offset: Int,
    limit: Int,
    callback: NewsListener
) {
    try {
        // Offsets of zero or below are left out of the request: offset 0 sends no offset, while 20
        // sends 20.
        val o = if (offset <= 0) null else offset
        val query = NewsQuery(
            limitPagination = Optional.presentIfNotNull(limit),
            offset = Optional.presentIfNotNull(o),
        )

        val response = AApp.apolloClient.query(query).execute()

        if (!response.hasErrors() && response.data != null) {
            // Missing news or items give an empty list and a total of 0 rather than an error.
            val items = response.data?.news?.items?.toSummaries() ?: emptyList()
            val total = response.data?.news?.totalCount ?: 0

            callback.onRangeLoaded(items, total, limit)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
