package app.graphql.fields

import app.graphql.schema.ContestStatus
import app.graphql.schema.DateTimeScalar
import app.graphql.schema.MoneyType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * Fields wrapped in notNull() are declared differently from the unwrapped ones such as prizesSum and
 * bannerMobile; keep each wrapper as the schema declares it.
 */
internal object ContestFields {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType.notNull()).build(),
        CompiledField.Builder("name", CompiledStringType.notNull()).build(),
        CompiledField.Builder("status", ContestStatus.type.notNull()).build(),
        CompiledField.Builder("prizesSum", MoneyType.type).build(),
        CompiledField.Builder("prizeFundByString", CompiledStringType).build(),
        CompiledField.Builder("startAt", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("finishAt", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("bannerMobile", CompiledStringType).build(),
    )
}
