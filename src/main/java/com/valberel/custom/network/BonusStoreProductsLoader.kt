/*
 * Fetches the bonus store products with the shared Apollo client and reports the result through
 * one callback: onValue with the mapped list, ApiErrors.handleGraphqlError for an error response,
 * or onError for an ApolloException.
 */
package com.valberel.custom.network

import app.callbacks.TypedCallback
import app.list.BonusProduct
import app.mapper.toFragmentList
import com.valberel.custom.AApp
import com.valberel.custom.BonusStoreProductsQuery
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

class BonusStoreProductsLoader(private val listener: TypedCallback<List<BonusProduct>>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = AApp.apolloClient.query(BonusStoreProductsQuery()).execute()
            if (!response.hasErrors()) {
                val data = response.data
                // Data is not null-checked here, so a response with neither errors nor data still
                // reaches toFragmentList and onValue.
                listener.onValue(data?.bonusStoreProducts.toFragmentList())
            } else {
                ApiErrors.handleGraphqlError(response, listener)
            }
        } catch (e: ApolloException) {
            listener.onError(e)
        }
    }
}
