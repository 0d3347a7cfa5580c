/*
 * Describes a nested read of the current user's fast-click payment system. viewer leads to
 * fastClickPaymentSystem, which returns its logo, code, amount limits, requisite, rebill flag,
 * default amount and currency. Each smaller list is nested into the next one declared below it,
 * and no arguments or variables are sent.
 */
package app.graphql.queries

import app.graphql.schema.CurrencyType
import app.graphql.schema.CurrentUserType
import app.graphql.schema.FastClickPaySystemType
import app.graphql.schema.MoneyType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

object ViewerPaymentQuery {
  /**
   * Both currency fields are notNull, even though the currency field that holds them may itself be
   * missing.
   */
  private val currencyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CompiledStringType.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "symbol",
      type = CompiledStringType.notNull()
    )
      .build()
  )

  /**
   * Every field at this level is nullable; only a currency that is present guarantees its code and
   * symbol.
   */
  private val paymentSystemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "code",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "minAmount",
      type = MoneyType.type
    )
      .build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = MoneyType.type
    )
      .build(),
    CompiledField.Builder(
      name = "requisite",
      type = CompiledStringType
    )
      .build(),
    CompiledField.Builder(
      name = "isRebill",
      type = CompiledBooleanType
    )
      .build(),
    CompiledField.Builder(
      name = "defaultAmount",
      type = MoneyType.type
    )
      .build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.currencyType
    )
      .selections(currencyFields)
      .build()
  )

  /**
   * This list must stay below paymentSystemFields, because object properties are initialised in
   * declaration order and an earlier position would read that list before it is set.
   */
  private val fastClickPaymentSystem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fastClickPaymentSystem",
      type = FastClickPaySystemType.type
    )
      .selections(paymentSystemFields)
      .build()
  )

  /**
   * Here viewer is not wrapped in notNull, unlike in the registration selection, so this selection
   * allows a response without a user.
   */
  val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = CurrentUserType.currentUserType
    )
      .selections(fastClickPaymentSystem)
      .build()
  )
}
