/*
 * Has the same structure as the favourites selections, but for the gameListSlots root field:
 * rootSelections nests fragmentSelections, which reuses GameListSelections.selections, and
 * declaration order makes sure fragmentSelections is initialised first.
 */
package app.graphql.queries

import app.graphql.fields.GameListSelections
import app.graphql.schema.GameListResultType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GameListSlotsSelections {
    /**
     * __typename sits beside the inline fragment so the object's concrete type is known; the
     * fragment's fields apply only when that type is GameListResult, its sole possible type.
     */
    private val fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("GameListResult", listOf("GameListResult")).selections(GameListSelections.selections).build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameListSlots", GameListResultType.type)
            .arguments(
                listOf(
                    CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
                    CompiledArgument("limit", CompiledVariable("limit")),
                    CompiledArgument("offset", CompiledVariable("offset")),
                    CompiledArgument("order", CompiledVariable("order"))
                )
            )
            .selections(fragmentSelections)
            .build()
    )
}
