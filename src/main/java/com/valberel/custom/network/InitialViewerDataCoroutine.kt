package com.valberel.custom.network

import app.callbacks.ProfileCallback
import com.valberel.custom.AApp
import com.valberel.custom.InitialViewerDataQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun InitialViewerDataCoroutine(callback: ProfileCallback) {
    try {
        val response = AApp.apolloClient.query(InitialViewerDataQuery()).execute()
        
        // When this check fails, no callback method is invoked.
        if (response.c != null && !response.b()) {
            val data = response.c as InitialViewerDataQuery.InitialViewerData?
            val profile: InitialViewerDataQuery.Profile? = data?.profile
            // A response without a profile is treated as signed out, so logoutAndClear runs
            // instead of onProfile.
            if (profile != null) {
                callback.onProfile(profile)
            } else {
                ApolloProcessorKt.logoutAndClear(callback)
            }
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
