package app.graphql.fields

import app.graphql.schema.ContestStatus
import app.graphql.schema.DateTimeScalar
import app.graphql.schema.MoneyType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.q_2

/**
 * Fields wrapped in q_2.b are declared differently from the unwrapped ones such as prizesSum and
 * bannerMobile; keep each wrapper as the schema declares it.
 */
internal object ContestFields {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", q_2.b(q_2.b)).build(),
        CompiledField.Builder("name", q_2.b(q_2.a)).build(),
        CompiledField.Builder("status", q_2.b(ContestStatus.type)).build(),
        CompiledField.Builder("prizesSum", MoneyType.moneyType).build(),
        CompiledField.Builder("prizeFundByString", q_2.a).build(),
        CompiledField.Builder("startAt", q_2.b(DateTimeScalar.dateTimeType)).build(),
        CompiledField.Builder("finishAt", q_2.b(DateTimeScalar.dateTimeType)).build(),
        CompiledField.Builder("bannerMobile", q_2.a).build(),
    )
}
