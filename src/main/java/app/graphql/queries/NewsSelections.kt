/*
 * Builds the compiled selection tree for a paged news list. The root field news takes the
 * limitPagination and offset variables plus a constant deviceInfo. The result is selected through
 * news, which holds items and totalCount. Each element of items goes through two nested News
 * fragments, items and onNews, ending in NewsFields.fields, the same layout as the single-item
 * query.
 */
package app.graphql.queries

import app.graphql.fields.NewsFields
import app.graphql.schema.NewsType
import app.graphql.schema.NewsType2
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object NewsSelections {

    /**
     * Innermost level: __typename plus the shared News fields, under a News type condition.
     */
    private val onNews: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledStringType.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "News",
          possibleTypes = listOf("News"),
        ).selections(NewsFields.fields).build()
    )

    /**
     * Per-element selection for items: __typename and a News fragment that nests onNews.
     */
    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledStringType.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "News",
          possibleTypes = listOf("News"),
        ).selections(onNews).build()
    )

    /**
     * items is a non-null list whose elements may be null, and totalCount is a non-null Int. For
     * example, limitPagination 10 with offset 20 asks for one window of elements, and totalCount
     * reports the overall size.
     */
    private val news: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
        type = NewsType.type.list().notNull(),
        ).selections(items).build(),
        CompiledField.Builder(
            name = "totalCount",
        type = CompiledIntType.notNull(),
        ).build()
    )

    /**
     * Must stay below news, items and onNews, because object properties initialize in declaration
     * order and a forward reference would read null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "news",
        type = NewsType2.type,
        ).arguments(listOf(
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
        CompiledArgument("limitPagination", CompiledVariable("limitPagination")),
        CompiledArgument("offset", CompiledVariable("offset"))
      )).selections(news).build()
    )
}
