/*
 * Maps GraphQL bonus-store page entries and their product fragments into BonusProduct models, with
 * the query's price field becoming points.
 */
package app.mapper

import app.list.BonusProduct
import com.valberel.custom.BonusStoreProductsQuery
import com.valberel.custom.fragment.BonusProductForPointsFragment

fun List<BonusStoreProductsQuery.PageEntry?>?.toFragmentList(): List<BonusProduct> {
	return buildList {
		// A null list gives an empty result, and an entry whose chain of nullable fields breaks
		// anywhere is skipped.
		this@toFragmentList?.forEach { pageEntry ->
			pageEntry?.productFragment?.bonusProductForPointsFragment?.toFragmentModel()?.let {
				add(it)
			}
		}
	}
}

fun BonusProductForPointsFragment.toFragmentModel(): BonusProduct {
	return BonusProduct(
		id = id,
		name = name,
		points = price,
		image = image,
		description = description,
		isActive = isActive,
		buttonTooltip = buttonTooltip
	)
}
