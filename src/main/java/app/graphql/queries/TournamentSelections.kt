/*
 * Builds the compiled selection tree for a tournament looked up by its id variable; its fields
 * come from the shared TournamentFields selections.
 */
package app.graphql.queries

import app.graphql.fields.TournamentFields
import app.graphql.schema.TournamentType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object TournamentSelections {
  private val tournamentTypenameSelection = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("Tournament", listOf("Tournament")).selections(TournamentFields.selections).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("tournament", TournamentType.type)
      .arguments(
        listOf(
          CompiledArgument("id", CompiledVariable("id"))
        )
      )
      .selections(tournamentTypenameSelection)
      .build()
  )
}
