/*
 * Builds the compiled selection tree for fetching one news item by url, nested three levels deep.
 * The root field newsItemByUrl takes the url variable and a constant deviceInfo. Its
 * sub-selection, newsItemByUrl, wraps a News fragment whose contents are onNews, which in turn
 * wraps a News fragment holding NewsFields.fields.
 */
package app.graphql.queries

import app.graphql.fields.NewsFields
import app.graphql.schema.NewsType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object NewsItemByUrlSelections {

    /**
     * Innermost level: the non-null __typename plus the shared News fields, applied only when the
     * object's type is News.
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
     * Middle level: the same __typename-plus-News-fragment shape, but it nests onNews instead of
     * the field list directly.
     */
    private val newsItemByUrl: List<CompiledSelection> = listOf(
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
     * Kotlin runs object initializers in textual order, so onNews and newsItemByUrl must stay
     * declared above root, or root would capture null.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "newsItemByUrl",
        type = NewsType.type,
        ).arguments(listOf(
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
        CompiledArgument("url", CompiledVariable("url"))
      )).selections(newsItemByUrl).build()
    )
}
