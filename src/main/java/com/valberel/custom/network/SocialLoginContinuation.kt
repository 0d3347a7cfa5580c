/*
 * Performs a social login mutation. When a token comes back without errors, it wraps the token and
 * the user's name in a SocialLoginResult for the callback; otherwise ApiErrors handles the
 * response, and an ApolloException goes to onError.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.SocialLoginInput
import com.apollographql.apollo3.exception.ApolloException
import callbacks.Callback2
import list.SocialLoginResult

suspend fun socialLogin(
    input: SocialLoginInput,
    callback: Callback2<SocialLoginResult>
){

    try {
        val response = AApp.apolloClient
            .mutation(input)
            .execute()

        // A null at any step along social, result or token counts as failure, so the success
        // branch always has a token.
        if (response.data?.social?.result?.token == null
            || response.hasErrors()) {
            ApiErrors.handleGraphqlError(response, callback)
        } else {
            val socialLogin = response.data?.social?.result
            val token = socialLogin?.token
            // The user or the name can be missing, and the name then goes into the result as null.
            val name = socialLogin?.user?.name

            // The token was already checked for null above, so let only narrows its type here.
            token?.let {
                val result = SocialLoginResult(
                    token = it,
                    name = name
                )
                callback.onValue(result)
            }
        }

    } catch (e: ApolloException){
        callback.onError(e)
    }
}
