/*
 * Lists the four scalar fields read for a news item as compiled Apollo selections. The name,
 * publishDate and content fields are wrapped in notNull(), while mobileIcon may come back absent.
 */
package app.graphql.fields

import app.graphql.schema.DateTimeScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

internal object NewsFields {
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", CompiledStringType.notNull()).build(),
        CompiledField.Builder("publishDate", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("mobileIcon", CompiledStringType).build(),
        CompiledField.Builder("content", CompiledStringType.notNull()).build(),
    )
}
