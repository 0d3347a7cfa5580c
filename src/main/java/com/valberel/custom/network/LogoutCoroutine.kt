/*
 * Sends a logout mutation and, when the server reports success or no value, overwrites the stored
 * user token and name and resets the Crashlytics user id before passing the result to the
 * callback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.LogoutMutation
import com.valberel.custom.data.SecurePrefs
import com.apollographql.apollo3.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class LogoutCoroutine constructor (
    private val callback: TypedCallback<Boolean?>
) {

    suspend fun run() {
        try {
            val logoutMutation = LogoutMutation()
            val response = AApp.apolloClient.mutation(logoutMutation).execute()
            if (response.data == null || response.hasErrors()) {
                ApiErrors.handleGraphqlError(response, callback)
                return
            }

            // A missing result counts as a successful logout
            var result = response.data?.value
            if(result == null) {
                result = true
            }

            // A false result leaves the stored credentials and Crashlytics id untouched but is
            // still delivered, so a false value gives onValue(false) with no prefs writes.
            if(result) {
                // These writes happen before the callback runs, so its listener sees the
                // overwritten values.
                SecurePrefs.getInstance().userToken = ""
                SecurePrefs.getInstance().userName = ""

                FirebaseCrashlytics.getInstance().setUserId("")
            }

            callback.onValue(
                result
            )

        } catch (e: ApolloException) {
            callback.onError(e)
        }
    }
}
