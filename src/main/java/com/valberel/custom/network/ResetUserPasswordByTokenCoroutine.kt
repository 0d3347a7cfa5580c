package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.PasswordResetInput
import com.apollographql.apollo3.api.y0_2
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun ResetUserPasswordByTokenCoroutine(
    login: String,
    token: String,
    password: String,
    passwordRepeat: String,
    callback: TypedCallback<String?>
) {
    try {
        // Both passwords go through y0_2.a.a, while login and token are passed unchanged.
        val passwordResetInput = PasswordResetInput(login, token, y0_2.a.a(password), y0_2.a.a(passwordRepeat))
        val response = AApp.apolloClient.mutation(passwordResetInput).execute()
        
        // onValue receives the user token from the reset result, or null if any step of the chain
        // is null.
        if (response.c != null && !response.b()) {
            callback.onValue((response.c as PasswordResetInput.ResetUserPasswordByTokenData?)
                ?.resetUserPasswordByToken
                ?.user
                ?.token)
        } else {
            ApolloProcessorKt.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        // Only ApolloException is caught here, and other exceptions reach the caller.
        callback.onError(e)
    }
}
