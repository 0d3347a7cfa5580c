/*
 * Builds the Apollo compiled selection tree for addGameToFavourites, which is called with the
 * gameId variable and returns a non-null Game from which only the non-null isFavourite flag is
 * read. isFavouriteFields stays above root because object properties initialise top to bottom and
 * root reads it.
 */
package app.graphql.queries

import app.graphql.schema.GameType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Selection sets for addGameToFavourites
object AddGameToFavouritesSelections {
    private val isFavouriteFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("isFavourite", CompiledBooleanType.notNull()).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("addGameToFavourites", GameType.type.notNull()).arguments(
            listOf(
                CompiledArgument("gameId", CompiledVariable("gameId"))
            )
        ).selections(isFavouriteFields).build()
    )
}
