/*
 * Fetches the hall of fame for one date and passes the mapped list of places to the listener;
 * error responses go to NetworkApi.deliverResponse and Apollo exceptions reach onResult as an
 * error model.
 */
package com.valberel.custom.network

import app.callbacks.TypedListener
import app.list.HallOfFamePlace
import app.mapper.toErrorModel
import app.mapper.toPlayerList
import com.valberel.custom.AApp
import com.valberel.custom.DateLimitInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal class GetHallOfFameAction(
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val listener: TypedListener<List<HallOfFamePlace>?>,
) {
    suspend operator fun invoke() {
        try {
            // The three Ints are non-null, so presentIfNotNull always sends each of them as a
            // present value.
            val response = AApp.apolloClient.query(DateLimitInput(
                Optional.presentIfNotNull(year),
                Optional.presentIfNotNull(month),
                Optional.presentIfNotNull(day),
            )).execute()
            when {
                // Only errors are checked here, so absent data with no errors gives onValue(null).
                !response.hasErrors() -> {
                    val places = response.data?.hotHallOfFameV2
                        ?.let { it.toPlayerList() }
                    listener.onValue(places)
                }
                else -> NetworkApi.deliverResponse(response, listener)
            }
        } catch (error: ApolloException) {
            listener.onResult(error.toErrorModel())
        }
    }

}
