package app.graphql.fields

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.q_2

/**
 * endDate is wrapped in q_2.b while name and enabled are not.
 */
internal object SettingFields {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", q_2.a).build(),
        CompiledField.Builder("enabled", q_2.d).build(),
        CompiledField.Builder("endDate", q_2.b(q_2.a)).build(),
    )
}
