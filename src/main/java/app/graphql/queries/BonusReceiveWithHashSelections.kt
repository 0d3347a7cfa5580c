/*
 * Describes the response of bonusReceiveWithHash, a single field that returns a nullable Boolean,
 * so the tree has no nested selections.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object BonusReceiveWithHashSelections {
  /**
   * deviceInfo is a fixed literal object, so its three values are the same on every use of this
   * tree, while bonusId, hash and userId are looked up from the operation's variables.
   */
  private val __bonusReceiveWithHash = listOf(
    CompiledField.Builder("bonusReceiveWithHash", CompiledBooleanType).arguments(listOf(CompiledArgument("bonusId", CompiledVariable("bonusId")),
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
        CompiledArgument("hash", CompiledVariable("hash")), CompiledArgument("userId", CompiledVariable("userId")))).build()
  )

  val root: List<CompiledSelection>
    get() = this.__bonusReceiveWithHash
}
