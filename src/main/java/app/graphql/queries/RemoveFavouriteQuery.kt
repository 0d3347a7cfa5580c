/*
 * Describes the removeGameFromFavourites selection. The gameId variable picks the game, and only
 * that game's isFavourite flag is read back, so the caller can check the favourite state from the
 * returned game.
 */
package app.graphql.queries

import app.graphql.schema.GameType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RemoveFavouriteQuery {
  /**
   * isFavourite is wrapped in notNull, so the response is expected to carry a boolean here.
   */
  private val isFavouriteFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFavourite",
      type = CompiledBooleanType.notNull()
    )
      .build()
  )

  val removeGameFromFavourites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeGameFromFavourites",
      type = GameType.type.notNull()
    )
      .arguments(listOf(
      CompiledArgument("gameId", CompiledVariable("gameId"))
        ))
      .selections(isFavouriteFields)
      .build()
  )
}
