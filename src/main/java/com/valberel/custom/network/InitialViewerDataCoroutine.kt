package com.valberel.custom.network

import app.callbacks.ProfileCallback
import com.valberel.custom.AApp
import com.valberel.custom.InitialViewerDataQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun InitialViewerDataCoroutine(callback: ProfileCallback) {
    try {
        val response = AApp.apolloClient.query(InitialViewerDataQuery()).execute()
        
        // When this check fails, no callback method is invoked.
        if (response.data != null && !response.hasErrors()) {
            val data = response.data as InitialViewerDataQuery.InitialViewerData?
            val profile: InitialViewerDataQuery.Profile2? = data?.viewer
            // A response without a profile is treated as signed out, so logoutAndClear runs
            // instead of onProfile.
            if (profile != null) {
                callback.onProfile(profile)
            } else {
                ApiErrors.logoutAndClear(callback)
            }
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
