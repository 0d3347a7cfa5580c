package app.graphql.fields

import app.graphql.schema.DateTimeScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.q_2

/**
 * status is read as a plain scalar here, not as an enum type as in ContestFields.
 */
internal object PromotionFields {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", q_2.b(q_2.b)).build(),
        CompiledField.Builder("title", q_2.b(q_2.a)).build(),
        CompiledField.Builder("dateStart", q_2.b(DateTimeScalar.dateTimeType)).build(),
        CompiledField.Builder("dateEnd", q_2.b(DateTimeScalar.dateTimeType)).build(),
        CompiledField.Builder("prizeFund", q_2.b(q_2.a)).build(),
        CompiledField.Builder("mobBanner", q_2.a).build(),
        CompiledField.Builder("status", q_2.b(q_2.a)).build(),
    )
}
