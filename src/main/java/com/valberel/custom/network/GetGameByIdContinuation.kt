/*
 * Loads one game by id and reports a Game carrying the requested id, the favourite flag and the
 * tournament id from the response.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.GameByIdQuery
import com.apollographql.apollo3.exception.ApolloException
import app.list.Game

internal suspend fun getGameById(id: Int, callback: TypedCallback<Game>) {
    try {
        val response = AApp.getApolloClient().query(GameByIdQuery(id)).execute()
        val data = response.data
        if (data?.game != null && !response.hasErrors()) {
            // The tournament id is null when the game has none, while a missing game goes to the
            // error path.
            callback.onValue(Game(id, isFavorite = data.game!!.isFavourite, tournamentId = data.game!!.tournament?.id))
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
