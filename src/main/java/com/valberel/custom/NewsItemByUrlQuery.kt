/*
 * Fetches a single news article by its URL. serializeVariables passes this to UrlInputAdapter2,
 * which writes the $url variable. NewsResponseAdapters.NewsItemByUrlAdapter decodes the reply into
 * Data and NewsItem. The article fields are gathered into an ArticleFragment. The root field uses
 * NewsItemByUrlSelections for the cache.
 */
package com.valberel.custom

import app.graphql.queries.NewsItemByUrlSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.NewsResponseAdapters
import com.valberel.custom.adapter.UrlInputAdapter2
import com.valberel.custom.fragment.ArticleFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one news article by its URL.
 */
data class NewsItemByUrlQuery(
    val url: String,
) : Query<NewsItemByUrlQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "f49fbe6c946530a1723fe42682a4728c0317799e66ab7ef030e6c3cebccf054b"

        const val OPERATION_DOCUMENT: String =
            "query newsItemByUrl(\$url: String!) { newsItemByUrl(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, url: \$url) { __typename name publishDate mobileIcon content } }"

        const val OPERATION_NAME: String = "newsItemByUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = NewsResponseAdapters.NewsItemByUrlAdapter.obj()

    /**
     * NewsItemByUrlSelections.root is the selection set the normalized cache walks for this reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(NewsItemByUrlSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads url from this, so the url property is the only input to the request.
        UrlInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * newsItemByUrl is nullable, so a URL that matches no article yields null rather than an
     * exception from this class.
     */
    data class Data(
        val newsItemByUrl: NewsItem?,
    ) : Query.Data

    /**
     * The article fields are not on NewsItem itself: they are read through
     * fragments.articleFragment, next to __typename.
     */
    data class NewsItem(
        val __typename: String,
        val fragments: NewsItem.Fragments,
    ) {
        data class Fragments(
            val articleFragment: ArticleFragment,
        )
    }
}
