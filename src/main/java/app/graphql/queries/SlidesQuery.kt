/*
 * Describes the slides selection: one call with a fixed device map that returns a list of slides,
 * each with image, html and url strings. No variables are used, so every request is the same.
 */
package app.graphql.queries

import app.graphql.schema.SlideType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list

object SlidesQuery {
  /**
   * All three fields are nullable, so a slide may come back with only some of its content.
   */
  private val imageHtmlUrlFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "html",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledStringType
    )
      .build()
  )

  /**
   * Unlike the banner selection, no type argument is passed here; deviceInfo is the only argument
   * sent.
   */
  val slides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slides",
      type = SlideType.type.list()
    )
      .arguments(listOf(
      CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID"))
        ))
      .selections(imageHtmlUrlFields)
      .build()
  )
}
