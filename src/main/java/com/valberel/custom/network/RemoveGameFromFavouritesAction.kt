/*
 * Sends a mutation removing a game from favourites and reports the game's resulting favourite flag
 * to the callback; error responses go to the shared handler and Apollo exceptions to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.GameInput
import com.apollographql.apollo3.exception.ApolloException

internal class RemoveGameFromFavouritesAction(
    private val gameId: Int,
    private val callback: TypedCallback<Boolean?>,
) {
    suspend operator fun invoke() {
        try {
            val response = AApp.apolloClient.mutation(GameInput(gameId)).execute()
            val data = response.data
            when {
                data != null && !response.hasErrors() -> {
                    // Reports isFavourite from the mutation result, not a success flag; a missing
                    // result gives null.
                    callback.onValue(data.removeGameFromFavourites?.isFavourite)
                }
                else -> ApiErrors.handleGraphqlError(response, callback)
            }
        } catch (error: ApolloException) {
            callback.onError(error)
        }
    }
}
