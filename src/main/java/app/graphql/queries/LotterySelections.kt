/*
 * Describes the response of lottery, looked up by an id variable with a fixed deviceInfo literal,
 * which returns one nullable LotteryInterfaceType value. The value's __typename selects the
 * branch, and StandardLotteryFields.fields are read only when that name is StandardLottery.
 */
package app.graphql.queries

import app.graphql.fields.StandardLotteryFields
import app.graphql.schema.LotteryInterfaceType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LotterySelections {
  private val __onStandardLottery = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("StandardLottery", listOf("StandardLottery")).selections(StandardLotteryFields.fields).build()
  )

  /**
   * The outer StandardLottery fragment nests __onStandardLottery, which repeats __typename and the
   * same condition. StandardLotteryFields.fields are therefore reached only after both checks
   * match, and any other lottery type yields just __typename.
   */
  private val __lottery = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("StandardLottery", listOf("StandardLottery")).selections(__onStandardLottery).build()
  )

  private val __root = listOf(
    CompiledField.Builder("lottery", LotteryInterfaceType.type).arguments(listOf(CompiledArgument("deviceInfo", mapOf("platformType"
        to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")), CompiledArgument("id", CompiledVariable("id")))).selections(__lottery).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
