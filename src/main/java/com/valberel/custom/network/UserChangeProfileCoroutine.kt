/*
 * Sends a profile-update mutation through the shared Apollo client and reports the updateProfile
 * result, or an error, to a TypedCallback. Each input is normalized first so only filled-in fields
 * are sent, and the device id always goes along as appId.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.UserChangeProfileMutation
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import app.callbacks.TypedCallback
import schema.Gender

/**
 * Change current user profile
 */
internal suspend fun userChangeProfileCoroutine(
    name: String?,
    phone: String?,
    gender: Gender?,
    birthday: String?,
    gCaptcha: String?,
    callback: TypedCallback<Boolean>
) {
    try {
        // Null, empty or whitespace-only strings become null, which Optional.presentIfNotNull
        // turns into an absent field; a phone of "  " is omitted, while "123" is sent.
        val n = if (name.isNullOrBlank()) null else name
        val p = if (phone.isNullOrBlank()) null else phone
        // UNKNOWN__ is the constant Apollo generates for unrecognized enum values, so it is
        // dropped like a blank string.
        val g = if (gender == Gender.UNKNOWN__) null else gender
        val b = if (birthday.isNullOrBlank()) null else birthday
        val c = if (gCaptcha.isNullOrBlank()) null else gCaptcha


        val enumId = GraphqlRequests.DEVICE_ID

        val query = UserChangeProfileMutation(
            userName = Optional.presentIfNotNull(n),
            phone = Optional.presentIfNotNull(p),
            gender = Optional.presentIfNotNull(g),
            birthday = Optional.presentIfNotNull(b),
            gCaptcha = Optional.presentIfNotNull(c),
            appId = Optional.presentIfNotNull(enumId),
        )

        val response = AApp.apolloClient.mutation(query).execute()

        // Only ApolloException is caught; any other exception from the call propagates to the
        // calling coroutine.
        if (response.data != null && !response.hasErrors()) {
            val data = response.data?.updateProfile
            callback.onValue(data)
        } else {
            ApiErrors.handleGraphqlError(response, callback)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
