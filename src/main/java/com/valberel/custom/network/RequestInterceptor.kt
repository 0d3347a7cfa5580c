package com.valberel.custom.network

import com.valberel.custom.data.GraphqlRequests
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request with the shared user agent and copies the GraphQL operation id into the
 * request body (GraphqlRequests.createGraphqlInterceptor).
 */
class RequestInterceptor : Interceptor {
    private val graphqlInterceptor = GraphqlRequests.createGraphqlInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response =
        graphqlInterceptor.intercept(object : Interceptor.Chain by chain {
            override fun request() =
                chain.request().newBuilder().header("User-Agent", UserAgentProvider.userAgent).build()
        })
}
