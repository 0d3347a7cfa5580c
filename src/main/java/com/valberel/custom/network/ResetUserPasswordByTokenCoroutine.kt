/*
 * Submits a password reset built from the login, the token and both password entries. On success
 * it returns the token of the updated user through the callback, and failures follow the same
 * error routes as the other calls.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.PasswordResetInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun ResetUserPasswordByTokenCoroutine(
    login: String,
    token: String,
    password: String?,
    passwordRepeat: String?,
    callback: TypedCallback<String?>
) {
    try {
        // Both passwords go through Optional.presentIfNotNull, while login and token are passed unchanged.
        val passwordResetInput = PasswordResetInput(login, token, Optional.presentIfNotNull(password), Optional.presentIfNotNull(passwordRepeat))
        val response = AApp.apolloClient.mutation(passwordResetInput).execute()
        
        if (response.data != null && !response.hasErrors()) {
            // Any null link in this chain, such as a missing user, produces onValue(null) rather
            // than an error, so callers must expect a null token.
            callback.onValue(response.data
                ?.resetUserPasswordByToken
                ?.user
                ?.token)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
