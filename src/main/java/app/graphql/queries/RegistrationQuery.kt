/*
 * Describes the registerUserByEmail selection, which sends the sign-up data as variables and reads
 * back the id of the resulting viewer. The nesting runs from registerUserByEmail to viewer to id.
 * Both object levels are marked notNull, so the selection expects each of them to be present.
 */
package app.graphql.queries

import app.graphql.schema.CurrentUserType
import app.graphql.schema.RegistrationResultType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RegistrationQuery {
  private val idFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledIDType
    )
      .build()
  )

  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CurrentUserType.currentUserType.notNull()
    )
      .selections(idFields)
      .build()
  )

  /**
   * Most arguments read caller-supplied variables by these exact names; gCaptchaResponse reads the
   * variable named gCaptcha, not one named after the argument. deviceInfo and
   * subscribeOnEmailNotifications are literals, so every registration sent through this selection
   * passes true for email notifications.
   */
  val registerUserByEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerUserByEmail",
      type = RegistrationResultType.registrationResultType.notNull()
    )
      .arguments(listOf(
      CompiledArgument("appId", CompiledVariable("appId")),
      CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
      CompiledArgument("email", CompiledVariable("email")),
      CompiledArgument("gCaptchaResponse", CompiledVariable("gCaptcha")),
      CompiledArgument("locale", CompiledVariable("locale")),
      CompiledArgument("payload", CompiledVariable("payload")),
      CompiledArgument("plainPassword", CompiledVariable("plainPassword")),
      CompiledArgument("registrationBonusId", CompiledVariable("registrationBonusId")),
      CompiledArgument("subscribeOnEmailNotifications", true)
        ))
      .selections(viewer)
      .build()
  )
}
