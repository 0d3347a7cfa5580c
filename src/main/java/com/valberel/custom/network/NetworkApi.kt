package com.valberel.custom.network

import app.callbacks.TypedCallback
import com.valberel.custom.AApp
import com.valberel.custom.EmailInput
import com.apollographql.apollo3.exception.ApolloException

class NetworkApi {

    companion object {

        suspend fun restorePasswordByMailContinuation(
            email: String,
            callback: TypedCallback<Boolean>
        ) {
            try {
                val response = AApp.apolloClient.mutation(EmailInput(email)).execute()
                // Missing data or any GraphQL error goes to handleGraphqlError, and onValue is not
                // called.
                if (response.data == null || response.hasErrors()) {
                    handleGraphqlError(response, callback)
                    return
                }

                callback.onValue(response.data?.restorePasswordByMail)
            } catch (e: ApolloException) {
                callback.onError(e)
            }
        }
    }

}
