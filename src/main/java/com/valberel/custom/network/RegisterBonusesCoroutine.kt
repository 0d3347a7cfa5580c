/*
 * Loads register bonus popup choices and answers the ListCallback with a non-null list or an
 * error.
 */
package com.valberel.custom.network

import callbacks.ListCallback
import com.valberel.custom.AApp
import com.valberel.custom.RegisterBonusesQuery
import com.apollographql.apollo3.exception.ApolloException

internal class RegisterBonusesCoroutine constructor(
    private val callback: ListCallback<RegisterBonusesQuery.PopupChoice>
) {

    suspend fun run() {
        try {
            val response = AApp.apolloClient.query(RegisterBonusesQuery()).execute()
            // Missing data becomes an ApolloException so the catch below routes it to onError;
            // GraphQL errors that come with data are not checked.
            val data = response.data ?: throw ApolloException("Incorrect server response")
            // Null entries are dropped and a null list becomes empty, so [a, null, b] yields [a,
            // b].
            data.registerBonuses?.filterNotNull()?.apply {
                callback.onValues(this)
            } ?: run {
                callback.onValues(emptyList())
            }
        } catch (e: ApolloException) {
            callback.onError(e)
        }
    }
}
