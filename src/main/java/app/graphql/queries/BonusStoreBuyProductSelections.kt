/*
 * Describes the response of bonusStoreBuyProduct, which takes productId from the operation
 * variables and returns a BonusProductSchema object. The nested tree always carries __typename and
 * pulls in the PurchasableItemSelections fields only through a fragment on BonusProductForPoints.
 */
package app.graphql.queries

import app.graphql.fields.PurchasableItemSelections
import app.graphql.schema.BonusProductSchema
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BonusStoreBuyProductSelections {
  /**
   * __typename is selected next to the fragment because the fragment's fields apply only when the
   * returned object's type name is BonusProductForPoints.
   */
  private val __onBonusProduct = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("BonusProductForPoints", listOf("BonusProductForPoints")).selections(PurchasableItemSelections.selections).build()
  )

  private val __root = listOf(
    CompiledField.Builder("bonusStoreBuyProduct", BonusProductSchema.type).arguments(listOf(CompiledArgument("productId",
        CompiledVariable("productId")))).selections(__onBonusProduct).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
