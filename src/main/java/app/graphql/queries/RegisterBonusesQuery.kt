/*
 * Describes the selection for the list of registration bonuses shown to a new user.
 * registerBonuses is called with a fixed device map, and each element returns four scalar fields
 * that describe one choice in a registration popup. No variables are used, so the arguments are
 * the same on every request.
 */
package app.graphql.queries

import app.graphql.schema.RegisterBonusElementType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list

object RegisterBonusesQuery {
  /**
   * None of the four fields is wrapped in notNull, so readers of the result must handle a missing
   * id, image, description or default flag.
   */
  private val popupRegistrationChoices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledIntType
    )
      .build(),
    CompiledField.Builder(
      name = "popupRegistrationChoiceImage",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "popupRegistrationChoiceAbout",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "popupRegistrationChoiceIsDefault",
      type = CompiledBooleanType
    )
      .build()
  )

  /**
   * The element type is wrapped in list(), so the result is a list of bonus objects, each reduced
   * to the four fields above.
   */
  val registerBonuses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerBonuses",
      type = RegisterBonusElementType.registerBonusElementType.list()
    )
      .arguments(listOf(
      CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID"))
        ))
      .selections(popupRegistrationChoices)
      .build()
  )
}
