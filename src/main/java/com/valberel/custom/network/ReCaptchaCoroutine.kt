/*
 * Fetches a captcha result for one request type, tagged with the device id from GraphqlRequests,
 * and hands the nullable CaptchaResult or the error to a typed callback.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.graphql.schema.RequestType
import com.valberel.custom.AApp
import com.valberel.custom.ReCaptchaQuery
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal class ReCaptchaCoroutine constructor (
    private val requestType : RequestType,
    private val callback: TypedCallback<ReCaptchaQuery.CaptchaResult?>
) {

    suspend fun run() {
        try {

            // presentIfNotNull sends the device id only when GraphqlRequests.DEVICE_ID is
            // non-null; a null id leaves the argument absent.
            val query =  ReCaptchaQuery(type = requestType, Optional.presentIfNotNull(GraphqlRequests.DEVICE_ID))
            val response = AApp.apolloClient.query(query).execute()
            if (response.data == null || response.hasErrors()) {
                ApiErrors.handleGraphqlError(response, callback)
                return
            }

            // reCaptcha can still be null after the checks above, so the callback may receive
            // null.
            callback.onValue(
                response.data?.reCaptcha
            )

        } catch (e: ApolloException) {
            callback.onError(e)
        }
    }

}
