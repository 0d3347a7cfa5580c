/*
 * Builds the compiled selection tree for the auth field, which the Apollo runtime walks to read
 * and cache the response. Its arguments mostly point at operation variables, deviceInfo is a fixed
 * literal, and only the viewer's id is selected.
 */
package app.graphql.queries

import app.graphql.schema.AuthResultType
import app.graphql.schema.CurrentUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AuthSelections {
  private val idSelection = listOf(
    CompiledField.Builder("id", CompiledIDType).build()
  )

  /**
   * Must stay above root, since object properties initialise in textual order.
   */
  private val viewerSelection = listOf(
    CompiledField.Builder("viewer", CurrentUserType.type.notNull()).selections(idSelection).build()
  )

  /**
   * The gCaptchaResponse argument reads the variable gCaptcha, and userName reads name, so a
   * renamed operation variable must be renamed here too.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("auth", AuthResultType.authResultType.notNull())
      .arguments(
        listOf(
          CompiledArgument("affData", CompiledVariable("affData")),
          CompiledArgument("appId", CompiledVariable("appId")),
          CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
          CompiledArgument("gCaptchaResponse", CompiledVariable("gCaptcha")),
          CompiledArgument("password", CompiledVariable("password")),
          CompiledArgument("pushSubscriptionData", CompiledVariable("pushSubscriptionData")),
          CompiledArgument("userName", CompiledVariable("name"))
        )
      )
      .selections(viewerSelection)
      .build()
  )
}
