/*
 * Builds the compiled Apollo selection for the bonusStoreProducts field. The field is a list of
 * bonus products, and each item is read as its __typename plus an inline fragment on
 * BonusProductForPoints. That fragment reuses the shared purchasable-item selections.
 */
package app.graphql.queries

import app.graphql.fields.PurchasableItemSelections
import app.graphql.schema.BonusProductSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType

object BonusStoreProductsQuery {
    /**
     * Declared above selections because object properties initialize in declaration order;
     * selections reads this list while it is being built.
     */
    private val fragmentFields: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "__typename",
                type = CompiledNotNullType(CompiledStringType),
            ).build(),
        )
        // The fragment's fields apply only when an item's __typename is BonusProductForPoints; an
        // item of any other type yields just its type name.
        add(
            CompiledFragment.Builder(
                typeCondition = "BonusProductForPoints",
                possibleTypes = listOf("BonusProductForPoints"),
            )
                .selections(PurchasableItemSelections.selections)
                .build(),
        )
    }

    val selections: List<CompiledSelection> = buildList {
        add(
            CompiledField.Builder(
                name = "bonusStoreProducts",
                type = CompiledListType(ofType = BonusProductSchema.type),
            )
                .selections(fragmentFields)
                .build(),
        )
    }
}
