/*
 * Asks the server to exchange the given number of loyalty points and forwards its Boolean reply,
 * or any Apollo failure, to the callback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.LoyaltyPointsExchangeMutation
import com.apollographql.apollo3.exception.ApolloException

internal class LoyaltyPointsExchangeCoroutine constructor (
    private val points : Int,
    private val callback: TypedCallback<Boolean?>
) {

    suspend fun run() {
        try {

            // Points go to the mutation unchanged; zero or negative amounts are not checked here.
            val query = LoyaltyPointsExchangeMutation(points = points)
            val response = AApp.apolloClient.mutation(query).execute()
            // Error responses are routed through ApiErrors and end the call without onValue.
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
