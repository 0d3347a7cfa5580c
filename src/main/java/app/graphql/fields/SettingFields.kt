/*
 * Declares the three scalar fields selected for a setting entry as compiled Apollo selections: a
 * string name, a boolean enabled flag and a string end date.
 */
package app.graphql.fields

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * endDate is wrapped in notNull() while name and enabled are not.
 */
internal object SettingFields {
    /**
     * endDate is a plain string type here, not the DateTime scalar type.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", CompiledStringType).build(),
        CompiledField.Builder("enabled", CompiledBooleanType).build(),
        CompiledField.Builder("endDate", CompiledStringType.notNull()).build(),
    )
}
