/*
 * Describes, as Apollo compiled selections, what a gameListFavourites response contains:
 * rootSelections wraps fragmentSelections, which reuses GameListSelections.selections for the list
 * body. Object properties initialise in declaration order, so fragmentSelections must stay above
 * rootSelections, or it would still be null when the root field is built.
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

object GameListFavouritesSelections {
    private val fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("GameListResult", listOf("GameListResult")).selections(GameListSelections.selections).build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameListFavourites", GameListResultType.type)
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
