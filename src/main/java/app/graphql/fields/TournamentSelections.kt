/*
 * Defines the fields read for a game with an optional tournament, nesting a tournament object of
 * which only the id is selected. That nested field is the only one in this object that carries an
 * argument.
 */
package app.graphql.fields

import app.graphql.schema.TournamentType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * tournament is declared above root because object properties initialize in order. The tournament
 * field may be null, but when present its id must be set; it always sends platformType with the
 * fixed value "MOB", so every query built from root carries that argument.
 */
object TournamentSelections {
    /**
     * Tournament id-only field for nested tournament object.
     */
    private val tournament: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", CompiledIntType.notNull()).build()
        )

    /**
     * Selection set for tournament fields.
     */
    val root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", CompiledIntType.notNull()).build(),
            CompiledField.Builder("name", CompiledStringType).build(),
            CompiledField.Builder("url", CompiledStringType.notNull()).build(),
            CompiledField.Builder("demoUrl", CompiledStringType).build(),
            CompiledField.Builder("isHasDemo", CompiledBooleanType.notNull()).build(),
            CompiledField.Builder("mobileIcon", CompiledStringType).build(),
            CompiledField.Builder("isFavourite", CompiledBooleanType.notNull()).build(),
            CompiledField.Builder("tournament", TournamentType.type)
                .arguments(listOf(CompiledArgument("platformType", "MOB")))
                .selections(tournament).build()
        )
}
