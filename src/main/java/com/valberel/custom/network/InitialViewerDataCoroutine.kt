/*
 * Loads the viewer profile and hands it to onProfile. A successful response with no viewer goes to
 * ApiErrors.logoutAndClear instead, and thrown ApolloException goes to onError.
 */
package com.valberel.custom.network

import app.callbacks.ProfileCallback
import com.valberel.custom.AApp
import com.valberel.custom.InitialViewerDataQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun InitialViewerDataCoroutine(callback: ProfileCallback) {
    try {
        val response = AApp.apolloClient.query(InitialViewerDataQuery()).execute()
        
        // When this check fails, onError is invoked with the GraphQL errors.
        if (response.data != null && !response.hasErrors()) {
            val data = response.data
            val profile: InitialViewerDataQuery.Profile2? = data?.viewer
            if (profile != null) {
                callback.onProfile(profile)
            } else {
                ApiErrors.logoutAndClear(callback)
            }
        } else {
            // The error messages are joined with the default comma-and-space separator, so errors
            // "A" and "B" become "A, B". A null error list falls back to the fixed text.
            callback.onError(ApolloException(response.errors?.joinToString { it.message } ?: "No data in response"))
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
