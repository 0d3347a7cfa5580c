/*
 * Describes the response of hasGameFreeSpins, which takes a url variable and returns a nullable
 * GameFreeSpinsType object. Its one selected field, free_spins, is a nullable Boolean, so a
 * missing value and false are distinct outcomes.
 */
package app.graphql.queries

import app.graphql.schema.GameFreeSpinsType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object HasGameFreeSpinsSelections {
  private val __freeSpins = listOf(
    CompiledField.Builder("free_spins", CompiledBooleanType).build()
  )

  private val __root = listOf(
    CompiledField.Builder("hasGameFreeSpins", GameFreeSpinsType.type).arguments(listOf(CompiledArgument("url", CompiledVariable("url")))).selections(__freeSpins).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
