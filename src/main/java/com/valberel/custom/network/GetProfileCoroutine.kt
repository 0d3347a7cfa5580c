/*
 * Loads the current profile and hands its session to onSuccess. GraphQL errors go to the shared
 * handler, and Apollo exceptions go to onError.
 */
package com.valberel.custom.network

import app.callbacks.CombinedCallback
import com.valberel.custom.AApp
import com.valberel.custom.GetProfileQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun getProfileCoroutine(callback: CombinedCallback) {
    try {
        val response = AApp.getApolloClient().query(GetProfileQuery()).execute()

        if (response.data != null && !response.hasErrors()) {
            val viewer = response.data?.profile
            if (viewer != null) {
                callback.onSuccess(viewer.session)
            } else {
                // A response with data and no errors but a null profile is handled as a logout,
                // not as a GraphQL error.
                ApiErrors.logoutAndClear(callback)
            }
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }

    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
