/*
 * Describes a paged lotteries query: offset and limitPagination come from operation variables, and
 * deviceInfo is a fixed literal. The result holds a non-null totalCount plus a nullable items list
 * of LotteryInterfaceType values. Each item is resolved by its __typename, and ContestFields.root
 * is read only for StandardLottery items.
 */
package app.graphql.queries

import app.graphql.fields.ContestFields
import app.graphql.schema.LotteryInterfaceType
import app.graphql.schema.LotteryResultSchema
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object LotteriesSelections {
  private val __onStandardLottery = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("StandardLottery", listOf("StandardLottery")).selections(ContestFields.root).build()
  )

  /**
   * Items are of an interface type, so every item is read for __typename. The StandardLottery
   * fragment wraps __onStandardLottery, which repeats __typename and the same type condition
   * before ContestFields.root, so those fields sit two fragment levels deep. Any other item type
   * yields only __typename.
   */
  private val __items = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("StandardLottery", listOf("StandardLottery")).selections(__onStandardLottery).build()
  )

  private val __lotteries = listOf(
    CompiledField.Builder("totalCount", CompiledIntType.notNull()).build(),
    CompiledField.Builder("items", LotteryInterfaceType.type.list()).selections(__items).build()
  )

  private val __root = listOf(
    CompiledField.Builder("lotteries", LotteryResultSchema.type).arguments(listOf(CompiledArgument("deviceInfo", mapOf("platformType" to
        "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")), CompiledArgument("limitPagination", CompiledVariable("limitPagination")),
        CompiledArgument("offset", CompiledVariable("offset")))).selections(__lotteries).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
