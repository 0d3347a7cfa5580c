/*
 * Builds the compiled selection tree for the autologin field, selecting the viewer's id and the
 * profile's email and userName. The three private lists nest bottom up and root wraps the last
 * one, so their declaration order must match the order in which they are initialised.
 */
package app.graphql.queries

import app.graphql.schema.AuthResultType
import app.graphql.schema.CurrentUserType
import app.graphql.schema.ProfileType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AutologinSelections {

  private val emailSelection = listOf(
    CompiledField.Builder("email", CompiledStringType).build(),
    CompiledField.Builder("userName", CompiledStringType).build()
  )

  private val profileSelection = listOf(
    CompiledField.Builder("id", CompiledIDType).build(),
    CompiledField.Builder("profile", ProfileType.type).selections(emailSelection).build()
  )

  private val viewerSelection = listOf(
    CompiledField.Builder("viewer", CurrentUserType.type.notNull()).selections(profileSelection).build()
  )

  /**
   * token and refCode come from operation variables of the same names, while deviceInfo is fixed
   * and sent the same on every call.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("autologin", AuthResultType.authResultType.notNull())
      .arguments(
        listOf(
          CompiledArgument("affData", CompiledVariable("affData")),
          CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
          CompiledArgument("refCode", CompiledVariable("refCode")),
          CompiledArgument("token", CompiledVariable("token"))
        )
      )
      .selections(viewerSelection)
      .build()
  )
}
