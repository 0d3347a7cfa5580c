/*
 * Lists the scalar fields requested for a promotion as compiled Apollo selections: an integer id,
 * title, start and end dates, prize fund, mobile banner and status. Every field except mobBanner
 * is wrapped in notNull(). None of them has nested selections.
 */
package app.graphql.fields

import app.graphql.schema.DateTimeScalar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

internal object PromotionFields {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType.notNull()).build(),
        CompiledField.Builder("title", CompiledStringType.notNull()).build(),
        CompiledField.Builder("dateStart", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("dateEnd", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("prizeFund", CompiledStringType.notNull()).build(),
        CompiledField.Builder("mobBanner", CompiledStringType).build(),
        CompiledField.Builder("status", CompiledStringType.notNull()).build(),
    )
}
