/*
 * Builds the compiled selection tree for the gameUrl field, from which only the non-null url
 * string is read.
 */
package app.graphql.queries

import app.graphql.schema.DemoGameUrlType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GameUrlSelections {
  private val urlSelection = listOf(
    CompiledField.Builder("url", CompiledStringType.notNull()).build()
  )

  /**
   * The result type is nullable, so a missing gameUrl is accepted, but any returned object must
   * carry a url; host, refCode and the gameUrl argument all come from variables.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("gameUrl", DemoGameUrlType.type)
      .arguments(
        listOf(
          CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
          CompiledArgument("gameUrl", CompiledVariable("gameUrl")),
          CompiledArgument("host", CompiledVariable("host")),
          CompiledArgument("refCode", CompiledVariable("refCode"))
        )
      )
      .selections(urlSelection)
      .build()
  )
}
