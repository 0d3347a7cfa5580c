/*
 * Queries the social networks for login and registration on the host in GraphqlRequests.HOST, and
 * delivers both in one SocialNetworks value. GraphQL errors go to ApiErrors.handleGraphqlError,
 * and an ApolloException goes to onError.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.SocialNetworks
import com.valberel.custom.AApp
import com.valberel.custom.GetSocialNetworksQuery
import com.valberel.custom.data.GraphqlRequests
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

class SocialNetworksLoader(private val listener: TypedCallback<SocialNetworks>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val host = GraphqlRequests.HOST
            val response = AApp.apolloClient.query(GetSocialNetworksQuery(host)).execute()
            if (!response.hasErrors()) {
                val data = response.data
                // If data or siteMirror is null, both fields become null, and a SocialNetworks
                // holding two nulls is still delivered as a success.
                val socialNetworkForLogin = data?.siteMirror?.socialNetworkForLogin
                val socialNetworkForRegistration = data?.siteMirror?.socialNetworkForRegistration
                val networks = SocialNetworks(socialNetworkForLogin, socialNetworkForRegistration)
                listener.onValue(networks)
            } else {
                ApiErrors.handleGraphqlError(response, listener)
            }
        } catch (e: ApolloException) {
            listener.onError(e)
        }
    }
}
