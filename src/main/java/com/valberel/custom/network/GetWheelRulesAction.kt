/*
 * Queries texts for one id and passes the first non-empty one to the callback as the wheel rules;
 * GraphQL errors go to the shared handler, Apollo exceptions to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.mapper.firstNonEmptyText
import com.valberel.custom.AApp
import com.valberel.custom.TextIdsInput
import com.apollographql.apollo3.exception.ApolloException

internal class GetWheelRulesAction(
    private val textId: String,
    private val callback: TypedCallback<String?>,
) {
    suspend operator fun invoke() {
        try {
            val response = AApp.apolloClient.query(TextIdsInput(textId)).execute()
            val data = response.data
            when {
                data != null && !response.hasErrors() -> {
                    val rules = data.texts.firstNonEmptyText()
                    // Passed on unchanged, so a null result reaches the callback as a value, not
                    // an error.
                    callback.onValue(rules)
                }
                else -> ApiErrors.handleGraphqlError(response, callback)
            }
        } catch (error: ApolloException) {
            callback.onError(error)
        }
    }
}
