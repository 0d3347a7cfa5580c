/*
 * Fetches one page of news. The offset and limitPagination properties become the $offset and
 * $limitPagination variables: serializeVariables passes the whole object to
 * PaginationInputAdapter2. PaginationInputResponseAdapter.NewsAdapter decodes the reply into News
 * and ItemsPage. Each item's article fields are gathered into an ArticleFragment. The device
 * description is fixed text in the document.
 */
package com.valberel.custom

import app.graphql.queries.NewsSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.PaginationInputAdapter2
import com.valberel.custom.adapter.PaginationInputResponseAdapter
import com.valberel.custom.fragment.ArticleFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of news; an Absent offset or limit leaves it to the server.
 */
data class NewsQuery(
    val offset: Optional<Int?> = Optional.Absent,
    val limitPagination: Optional<Any?> = Optional.Absent,
) : Query<NewsQuery.News> {
    companion object {
        const val OPERATION_ID: String = "75fba9ffba0f9d7076aecd7723c6ed8b51613487796d35b650a100759c5518cc"

        const val OPERATION_DOCUMENT: String =
            "query news(\$offset: Int, \$limitPagination: PaginationAmount) { news(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limitPagination: \$limitPagination, offset: \$offset) { items { __typename name publishDate mobileIcon content } totalCount } }"

        const val OPERATION_NAME: String = "news"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Here the Data type is named News, so adapter() returns Adapter<News>.
     */
    override fun adapter(): Adapter<News> = PaginationInputResponseAdapter.NewsAdapter.obj()

    /**
     * The cache walks NewsSelections.root to store and read this reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(NewsSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this, so the adapter reads both Optional properties directly.
        PaginationInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The article fields are reached through fragment.article, not through Item's own properties.
     */
    data class Item(
        val __typename: String,
        val fragment: Item.Fragment,
    ) {
        data class Fragment(
            val article: ArticleFragment,
        )
    }

    /**
     * items is non-null, but any single entry may be null. totalCount is always present.
     */
    data class ItemsPage(
        val items: List<Item?>,
        val totalCount: Int,
    )

    /**
     * news is nullable, so a missing page arrives as null.
     */
    data class News(
        val news: ItemsPage?,
    ) : Query.Data
}
