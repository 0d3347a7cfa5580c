/*
 * Lists the flat set of fields read for a purchasable item, with no nested objects or fragments.
 */
package app.graphql.fields

import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * Every field except buttonTooltip is wrapped in notNull(), so an item must carry id, name,
 * description, image, price and isActive, while a missing or null buttonTooltip is allowed.
 */
object PurchasableItemSelections {
    /**
     * Selection set for purchasable item fields.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", CompiledIntType.notNull()).build(),
            CompiledField.Builder("name", CompiledStringType.notNull()).build(),
            CompiledField.Builder("description", CompiledStringType.notNull()).build(),
            CompiledField.Builder("image", CompiledStringType.notNull()).build(),
            CompiledField.Builder("price", CompiledIntType.notNull()).build(),
            CompiledField.Builder("isActive", CompiledBooleanType.notNull()).build(),
            CompiledField.Builder("buttonTooltip", CompiledStringType).build()
        )
}
