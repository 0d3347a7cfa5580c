/*
 * Builds the Apollo compiled selection tree for gameByUrl, which is looked up by the url variable.
 * The nested list stays above root because object properties initialise in declaration order and
 * root reads it.
 */
package app.graphql.queries

import app.graphql.fields.TournamentSelections
import app.graphql.schema.GameType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection sets for the gameByUrl query
object GameByUrlSelections {
    /**
     * Requests __typename plus a fragment conditioned on Game, whose fields come from
     * TournamentSelections.root.
     */
    private val gameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(
            "Game",
            listOf("Game"),
        ).selections(TournamentSelections.root).build()
    )

    /**
     * The result type is not wrapped in notNull, so a null result is allowed.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("gameByUrl", GameType.type).arguments(
            listOf(
                CompiledArgument("url", CompiledVariable("url"))
            )
        ).selections(gameFields).build()
    )
}
