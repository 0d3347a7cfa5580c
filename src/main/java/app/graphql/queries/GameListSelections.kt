/*
 * Builds the compiled selection tree for gameListByName, a paged lookup by name driven by the
 * limit and offset variables. The result is read through __typename and an inline fragment whose
 * fields come from the shared GameListSelections in app.graphql.fields.
 */
package app.graphql.queries

import app.graphql.schema.GameListResultType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GameListSelections {
  private val gameListResultTypenameSelection = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("GameListResult", listOf("GameListResult")).selections(app.graphql.fields.GameListSelections.selections).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("gameListByName", GameListResultType.type)
      .arguments(
        listOf(
          CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
          CompiledArgument("limit", CompiledVariable("limit")),
          CompiledArgument("name", CompiledVariable("name")),
          CompiledArgument("offset", CompiledVariable("offset"))
        )
      )
      .selections(gameListResultTypenameSelection)
      .build()
  )
}
