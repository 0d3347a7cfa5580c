/*
 * Runs BonusQueryModels with the shared Apollo client and maps the data through toDetails before
 * passing it to the callback. Success needs both no GraphQL errors and non-null data.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.Bonus2
import app.mapper.toDetails
import com.valberel.custom.AApp
import com.valberel.custom.BonusQueryModels
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

class BonusesLoader(private val listener: TypedCallback<Bonus2>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = AApp.apolloClient.query(BonusQueryModels()).execute()
            val data = response.data
            // Missing data is reported like an error response
            if (data != null && !response.hasErrors()) {
                listener.onValue(data.toDetails())
            } else {
                ApiErrors.handleGraphqlError(response, listener)
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught. Any other exception, including one thrown by
            // toDetails or the listener, propagates out of invoke.
            listener.onError(e)
        }
    }
}
