/*
 * Builds the Apollo compiled selection tree for gameListByType, a GameListResult fetched with
 * limit, offset and typeSlug. gameListFields reuses GameListSelections inside a GameListResult
 * fragment and sits above root, since object properties initialise in declaration order.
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

// Selection sets for the gameListByType query
object GameListByTypeSelections {
    private val gameListFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(
            "GameListResult",
            listOf("GameListResult"),
        ).selections(GameListSelections.selections).build()
    )

    /**
     * deviceInfo is a fixed literal object sent identically on every request rather than a
     * variable. limit, offset and typeSlug are bound from the operation's variables by name, so
     * those names must match the declared variables.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameListByType", GameListResultType.type).arguments(
            listOf(
                CompiledArgument(
                    "deviceInfo", mapOf(
                        "platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID"
                    )
                ), CompiledArgument("limit", CompiledVariable("limit")), CompiledArgument("offset", CompiledVariable("offset")),
                CompiledArgument("typeSlug", CompiledVariable("typeSlug"))
            )
        ).selections(gameListFields).build()
    )
}
