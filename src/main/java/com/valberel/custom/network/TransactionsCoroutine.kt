/*
 * Builds a transaction filter from optional date bounds, operation types and statuses. It queries
 * the server with FilterInput and delivers the mapped list to onTransactions. When the
 * transactions holder is absent, logoutAndClear runs. GraphQL errors go to ApiErrors, and an
 * ApolloException goes to onError.
 */
package com.valberel.custom.network

import callbacks.TransactionListCallback
import app.graphql.schema.DateFromTo
import app.graphql.schema.TransactionStatus
import schema.TransactionType
import app.mapper.toTransactions
import com.valberel.custom.AApp
import com.valberel.custom.FilterInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

suspend fun transactionsCoroutine(dateFrom: String?,dateTo: String?,types:List<TransactionType>?,statuses:List<TransactionStatus>?,callback: TransactionListCallback) {
    try {

        // A date range is sent only when both bounds are non-empty. For example, dateFrom set with
        // dateTo "" yields null, so no date filter is applied.
        val dateFromTo = if (!dateFrom.isNullOrEmpty() && !dateTo.isNullOrEmpty()) {
            DateFromTo(
                from = dateFrom,
                to = dateTo
            )
        } else {
            null
        }

        // Null arguments become absent Optionals and are left out of the query. An empty list is
        // still present and is sent as an empty filter.
        val res = AApp.apolloClient.query(FilterInput(statuses = Optional.presentIfNotNull(statuses), operations = Optional.presentIfNotNull(types),
            dateFromTo = Optional.presentIfNotNull(dateFromTo)
        )).execute()

        if (res.data != null && !res.hasErrors()) {
            // The elvis runs only when transactions is null, because onTransactions returns Unit.
            res.data?.transactions?.let {
                callback.onTransactions(it.transactions.toTransactions())
            } ?: ApiErrors.logoutAndClear(callback)
        } else {
            ApiErrors.handleGraphqlError(res, callback)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }
}
