/*
 * Describes the response of getLotteryPrize, which takes a winnerId variable and returns a
 * LotteryWinnerType object read only for its nullable Int id.
 */
package app.graphql.queries

import app.graphql.schema.LotteryWinnerType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object LotteryPrizeSelections {
  /**
   * id is the lone subfield, so callers of this tree learn nothing about the winner beyond whether
   * an id came back.
   */
  private val __id = listOf(
    CompiledField.Builder("id", CompiledIntType).build()
  )

  private val __root = listOf(
    CompiledField.Builder("getLotteryPrize", LotteryWinnerType.lotteryWinnerType).arguments(listOf(CompiledArgument("winnerId",
        CompiledVariable("winnerId")))).selections(__id).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
