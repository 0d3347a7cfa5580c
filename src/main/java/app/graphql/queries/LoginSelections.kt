/*
 * Builds the compiled selection tree for login4playAuth, reading the viewer's id and the profile's
 * email from a SocialAuthResultType result. It follows AutologinSelections but leaves out
 * userName, and its lists are declared innermost first so each one exists before the next wraps
 * it.
 */
package app.graphql.queries

import app.graphql.schema.CurrentUserType
import app.graphql.schema.ProfileType
import app.graphql.schema.SocialAuthResultType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoginSelections {
  private val emailSelection = listOf(
    CompiledField.Builder("email", CompiledStringType).build()
  )

  private val profileSelection = listOf(
    CompiledField.Builder("id", CompiledIDType).build(),
    CompiledField.Builder("profile", ProfileType.type).selections(emailSelection).build()
  )

  private val viewerSelection = listOf(
    CompiledField.Builder("viewer", CurrentUserType.type.notNull()).selections(profileSelection).build()
  )

  /**
   * domain, locale and token are bound to operation variables of the same names, while deviceInfo
   * is the same fixed literal used by the other selection objects here.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("login4playAuth", SocialAuthResultType.type.notNull())
      .arguments(
        listOf(
          CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
          CompiledArgument("domain", CompiledVariable("domain")),
          CompiledArgument("locale", CompiledVariable("locale")),
          CompiledArgument("token", CompiledVariable("token"))
        )
      )
      .selections(viewerSelection)
      .build()
  )
}
