/*
 * Runs a confirmation mutation with the given value and reports its Boolean result, or the
 * failure, to one TypedCallback through a suspend run call.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.ConfirmEmailMutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal class ConfirmEmailCoroutine constructor (
    private val email: String,
    private val callback: TypedCallback<Boolean?>
) {

    suspend fun run() {
        try {
            // The value is non-null, so presentIfNotNull always sends it as a present optional
            // argument.
            val query = ConfirmEmailMutation(confirmationCode = Optional.presentIfNotNull(email))
            val response = AApp.apolloClient.mutation(query).execute()
            // Either missing data or reported errors hands the response to ApiErrors, and the
            // return stops a second callback.
            if (response.data == null || response.hasErrors()) {
                ApiErrors.handleGraphqlError(response, callback)
                return
            }

            callback.onValue(
                response.data?.value
            )

        } catch (e: ApolloException) {
            callback.onError(e)
        }
    }
}
