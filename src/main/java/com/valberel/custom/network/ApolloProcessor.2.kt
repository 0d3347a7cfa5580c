package com.valberel.custom.network

import callbacks.Callback2
import app.callbacks.RangeCallback
import app.list.BonusProduct
import app.list.CardNews
import mapper.toFragmentModel
import mapper.toSummaryItem
import com.valberel.custom.AApp
import com.valberel.custom.AuthPayload
import com.valberel.custom.BonusStoreBuyProductMutation
import com.valberel.custom.GameListQuery2
import com.valberel.custom.GameListQuery4
import com.valberel.custom.NewsItemByUrlQuery
import com.apollographql.apollo3.exception.ApolloException

/**
 * Only ApolloException is caught; any other exception propagates to the caller.
 */
suspend fun loadTableGames(query: GameListQuery4, callback: RangeCallback, page: Int) {
    try {
        val response = AApp.getApolloClient().query(query).execute()
        // A missing gameListTable is turned into an ApolloException so the catch below routes it
        // to callback.onError like a network failure.
        val data = response.data?.gameListTable ?: throw ApolloException("Illegal server response")
        // A null fragments or gameFragment reports nothing, so the callback gets neither items nor
        // an error.
        data.fragments?.gameFragment?.reportItems(page, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun loadSlotGames(query: GameListQuery2, callback: RangeCallback, page: Int) {
    try {
        val response = AApp.getApolloClient().query(query).execute()
        val data = response.data?.gameList ?: throw ApolloException("Illegal server response")
        data.fragments?.gameFragment?.reportItems(page, callback)
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun userCheckPasswordResetToken(token: String, callback: Callback2<String>) {
    try {
        val response = AApp.getApolloClient().query(
            AuthPayload(token)
        ).execute()
        when {
            // A null data with no errors is also treated as failure, so onValue fires only when
            // the server returned data.
            response.hasErrors() || response.data == null ->
                response.handleGraphqlError(callback)
            else -> callback.onValue(token)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun bonusStoreBuyProduct(id: Int, callback: Callback2<BonusProduct?>) {
    try {
        val response = AApp.getApolloClient().mutation(
            BonusStoreBuyProductMutation(id)
        ).execute()
        if (response.hasErrors()) {
            response.handleGraphqlError(callback)
        } else {
            // Without errors the result can still be null; onValue then receives null rather than
            // an error.
            callback.onValue(response.data?.bonusStoreProduct?.fragments?.bonusProductForPoints?.toFragmentModel())
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun getNewsItemByUrl(url: String, callback: Callback2<CardNews?>) {
    try {
        val response = AApp.getApolloClient().query(NewsItemByUrlQuery(url)).execute()
        val data: CardNews?
        when {
            // A missing newsItem goes to the error path even when the response has no errors.
            response.hasErrors() || response.data?.newsItem == null ->
                response.handleGraphqlError(callback)
            else -> {
                data = response
                    .data
                    ?.newsItem
                    ?.fragments
                    ?.article
                    ?.toSummaryItem()
                // data can still be null here if fragments or article is absent.
                callback.onValue(data)
            }
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
