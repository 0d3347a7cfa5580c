/*
 * Looks up the support phone number for the configured host, returning null when the response
 * lacks it or the query throws an ApolloException.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.HostInput
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.exception.ApolloException

suspend fun fetchSupportPhone(): String? {
    return try {
        val request = AApp.apolloClient.query(HostInput(GraphqlRequests.HOST)).execute()
        return request.data?.support?.phone
    } catch (e: ApolloException) {
        null
    }
}
