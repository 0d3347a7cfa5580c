/*
 * Fetches a transaction by id, maps the first returned record with toTransaction and delivers it
 * through onTransaction. A null transactions holder triggers logoutAndClear, and GraphQL errors go
 * to ApiErrors.
 */
package com.valberel.custom.network

import callbacks.TransactionCallback
import app.mapper.toTransaction
import com.valberel.custom.AApp
import com.valberel.custom.TransactionId
import com.apollographql.apollo3.exception.ApolloException

suspend fun transactionCoroutine(transactionId: Int, callback: TransactionCallback) {
    try {
        val res = AApp.apolloClient.query(TransactionId(transactionId = transactionId)).execute()
        if (res.data != null && !res.hasErrors()) {
            res.data?.transactions?.let {
                // Only the first element is used, even if the server returns several.
                val transactionsModel = it.transactions?.firstOrNull()
                // If the list is null or empty, no callback is invoked and the call ends silently.
                if (transactionsModel != null) {
                    val transaction = transactionsModel.toTransaction()
                    callback.onTransaction(transaction)
                }
            } ?: ApiErrors.logoutAndClear(callback)
        } else {
            ApiErrors.handleGraphqlError(res, callback)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }
}
