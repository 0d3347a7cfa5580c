/*
 * Describes the response of buyLotteryTickets, called with lotteryId and ticketsCount variables,
 * as a nullable list of LotteryTicketSchema objects, each read for id and isGold.
 */
package app.graphql.queries

import app.graphql.schema.LotteryTicketSchema
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BuyLotteryTicketsSelections {
  /**
   * Both per-ticket fields are non-null, so every element of the returned list must carry an id
   * and an isGold flag, while the list itself may still be null.
   */
  private val __buyLotteryTickets = listOf(
    CompiledField.Builder("id", CompiledIntType.notNull()).build(),
    CompiledField.Builder("isGold", CompiledBooleanType.notNull()).build()
  )

  private val __root = listOf(
    CompiledField.Builder("buyLotteryTickets", LotteryTicketSchema.type.list()).arguments(listOf(CompiledArgument("lotteryId",
        CompiledVariable("lotteryId")), CompiledArgument("ticketsCount", CompiledVariable("ticketsCount")))).selections(__buyLotteryTickets).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
