/*
 * Builds the compiled selection tree for viewerWallet, which takes no arguments and returns a
 * nullable balance object with six non-null members.
 */
package app.graphql.queries

import app.graphql.schema.BalanceType
import app.graphql.schema.MoneyType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

object WalletSelections {
  private val walletBalanceSelections = listOf(
    CompiledField.Builder("balance", MoneyType.type.notNull()).build(),
    CompiledField.Builder("realBalance", MoneyType.type.notNull()).build(),
    CompiledField.Builder("bonusBalance", MoneyType.type.notNull()).build(),
    CompiledField.Builder("bonusBetSum", MoneyType.type.notNull()).build(),
    CompiledField.Builder("bonusRefundSum", MoneyType.type.notNull()).build(),
    CompiledField.Builder("bonusPercentToRefund", CompiledStringType.notNull()).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewerWallet", BalanceType.type).selections(walletBalanceSelections).build()
  )
}
