/*
 * Builds a fixed selection that asks the banners field for each banner's image string. It takes no
 * variables, so every request built from it is the same.
 */
package app.graphql.queries

import app.graphql.schema.BannerType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list

object BannersQuery {
  /**
   * The image field is not wrapped in notNull, so any banner may come back without an image.
   */
  private val imageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = CompiledStringType
    )
      .build()
  )

  /**
   * Both arguments are literals rather than variables, so the device map and the TOP_MENU type are
   * always sent; asking for another banner type needs a separate selection.
   */
  val banners: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banners",
      type = BannerType.type.list()
    )
      .arguments(listOf(
      CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
      CompiledArgument("type", "TOP_MENU")
        ))
      .selections(imageFields)
      .build()
  )
}
