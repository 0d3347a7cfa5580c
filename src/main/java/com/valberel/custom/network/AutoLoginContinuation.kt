/*
 * Runs the automatic login mutation for a username and passes the account's login result to the
 * callback. A response with no data or with GraphQL errors goes to ApiErrors, and an
 * ApolloException goes to onError.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.AutoLoginMutation
import com.valberel.custom.data.AdjustTracking
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import callbacks.Callback2

suspend fun autoLogin(
    username: String,
    password: String?,
    adjustId: String?,
    callback: Callback2<AutoLoginMutation.LoginResult?>
){
    // presentIfNotNull turns a null password or a null resolved tracking value into an absent
    // Optional, so that field is left out of the mutation rather than sent as null; the password
    // travels as refCode.
    try {
        // The adjust id goes through AdjustTracking.resolve before being sent as tracking data.
        val response = AApp.apolloClient
            .mutation(AutoLoginMutation(username ,
                refCode = Optional.presentIfNotNull(password),
                affData = Optional.presentIfNotNull(AdjustTracking.resolve(adjustId))))
            .execute()

        if (response.data == null
            || response.hasErrors()) {
            ApiErrors.handleGraphqlError(response, callback)
        } else {
            // The account or its result can be null even with no errors, and then onValue gets
            // null.
            callback.onValue(response.data?.account?.result)
        }

    } catch (e: ApolloException){
        callback.onError(e)
    }
}
