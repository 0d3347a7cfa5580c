/*
 * Requests a game's launch URL for the configured host, optionally with a promo code, and returns
 * it through the callback. Users whose stored status is ORGANIC are skipped before any request is
 * made.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.LoginStatus
import com.valberel.custom.AApp
import com.valberel.custom.GameInput2
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.SecurePrefs
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

suspend fun fetchGameUrl(promoCode: String?, gameId: String, callback: TypedCallback<String>) {
    try {
        // Organic users get no game URL and no callback
        if (SecurePrefs.getInstance().userStatus == LoginStatus.LoginState.ORGANIC) return
        // A blank code is sent as an explicit null, so "  " never reaches the server as text.
        val code = if (promoCode?.isNotBlank() == true) promoCode else null
        val request = AApp.apolloClient.query(
            GameInput2(gameId, GraphqlRequests.HOST, Optional.present(code))
        ).execute()
        if (request.data?.game == null)
            throw ApolloException("Illegal server response")
        // A game with no url reaches neither onValue nor onError.
        request.data?.game?.url?.let { callback.onValue(it) }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
