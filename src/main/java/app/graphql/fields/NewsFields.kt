package app.graphql.fields

import app.graphql.schema.DateTimeScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.q_2

/**
 * Selection set for a news item; the names must match the schema exactly.
 */
internal object NewsFields {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", q_2.b(q_2.a)).build(),
        CompiledField.Builder("publishDate", q_2.b(DateTimeScalar.dateTimeType)).build(),
        CompiledField.Builder("mobileIcon", q_2.a).build(),
        CompiledField.Builder("content", q_2.b(q_2.a)).build(),
    )
}
