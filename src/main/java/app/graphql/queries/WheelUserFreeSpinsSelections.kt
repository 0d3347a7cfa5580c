/*
 * Describes reading wheelUserFreeSpins, a nullable list taking no arguments, and selects only the
 * non-null spinCount of each item; spinCountSelections is declared first so it is initialised
 * before rootSelections uses it.
 */
package app.graphql.queries

import app.graphql.schema.UserFreeSpinSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object WheelUserFreeSpinsSelections {
    private val spinCountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("spinCount", CompiledIntType.notNull()).build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("wheelUserFreeSpins", UserFreeSpinSchema.type.list())
            .selections(spinCountSelections)
            .build()
    )
}
