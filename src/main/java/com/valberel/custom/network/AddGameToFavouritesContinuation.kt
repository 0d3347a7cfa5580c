/*
 * Sends the favourite mutation for one game id, then reports the returned favourite flag, any
 * GraphQL errors or a thrown ApolloException through the callback.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.GameIdInput
import com.apollographql.apollo3.exception.ApolloException
import callbacks.Callback2

suspend fun addGameToFavourites (gameId:Int, callback: Callback2<Boolean?>) {

    try {
        val response = AApp.apolloClient
            .mutation(GameIdInput(gameId))
            .execute()

        if (response.hasErrors() || response.data == null) {
            ApiErrors.handleGraphqlError(response, callback)
        } else {
            // Data exists here, but favourite can still be null, so onValue may receive null
            // instead of an error.
            val result = response.data?.favourite?.isFavourite
            callback.onValue(result)
        }

    } catch (e: ApolloException){
        callback.onError(e)
    }
}
