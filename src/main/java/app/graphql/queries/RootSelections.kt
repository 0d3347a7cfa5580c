/*
 * Builds the field tree that a query reads. The query reads gameById, which is chosen by the
 * gameId variable, then its isFavourite flag and its tournament, from which only id is read. Each
 * inner list is passed to its parent field through selections.
 */
package app.graphql.queries

import app.graphql.schema.GameType
import app.graphql.schema.TournamentType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.notNull

public object RootSelections {

  /**
   * This must stay above gameById, because object properties initialize in order; declared later,
   * it would still be null when gameById's builder reads it.
   */
  private val tournament: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = CompiledIntType.notNull(),
    ).build(),
  )

  private val gameById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "isFavourite",
        type = CompiledBooleanType.notNull(),
    ).build(),
    // field: tournament(platformType: MOB)
    CompiledField.Builder(
        name = "tournament",
        type = TournamentType.type,
    ).arguments(
      listOf(
          CompiledArgument("platformType", "MOB", false)
      )
    )
      .selections(tournament)
      .build(),
  )

  /**
   * The id is not fixed here; it comes from the gameId variable when the query runs.
   */
  public val root: List<CompiledSelection> = listOf(
    // field: gameById(id: $gameId)
    CompiledField.Builder(
        name = "gameById",
        type = GameType.type,
    ).arguments(
      listOf(
          CompiledArgument("id", CompiledVariable("gameId"), false)
      )
    )
    .selections(gameById)
    .build()
  )
}
