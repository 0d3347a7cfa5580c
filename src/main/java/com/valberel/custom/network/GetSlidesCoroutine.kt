/*
 * Loads banner slides and turns each usable entry into a BannerItem, then hands the list to an
 * EntriesCallback. Invalid responses are thrown as ApolloException, so they share the onError path
 * with network failures instead of going through ApiErrors.
 */
package com.valberel.custom.network

import app.callbacks.EntriesCallback
import app.list.BannerItem
import com.valberel.custom.AApp
import com.valberel.custom.GetSlidesQuery
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun getSlidesCoroutine(callback : EntriesCallback){
    try {
        val response = AApp.apolloClient.query(GetSlidesQuery()).execute()
        // A null slides list counts as invalid here, so a missing slides list leads to onError.
        if (response.data == null || response.hasErrors() || response.data?.slides == null) {
            throw ApolloException("Illegal server response")
        }

        val array = response.data?.slides
        array?.let {
            val slides = ArrayList<BannerItem>()
            for (item in it) {
                val image = item?.image
                // Entries that are null or have no image hit continue and are dropped, and a null
                // html becomes "". For example, three entries with one image missing give two
                // items.
                slides.add((if (item != null && image != null) BannerItem(image, item.html ?: "", item.url) else null) ?: continue)
            }
            // If every entry was dropped, an empty list is still delivered.
            callback.onLoadedEntries(slides)
            return
        }


    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
