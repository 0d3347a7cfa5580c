/*
 * Declares a query with no variables for the bonus store's product list, sent with a fixed mobile
 * Android device literal. serializeVariables writes nothing, and adapter() decodes the reply into
 * BonusProductsData. Each list entry carries a __typename plus a ProductFragmentData holder.
 * Because this is a plain class, every instance asks the same thing, yet two instances are not
 * equal by equals.
 */
package com.valberel.custom

import app.graphql.queries.BonusStoreProductsQuery as BonusStoreProductsSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.BonusStoreAdapters
import com.valberel.custom.fragment.BonusProductForPointsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the products of the bonus store.
 */
class BonusStoreProductsQuery() : Query<BonusStoreProductsQuery.BonusProductsData> {
    companion object {
        const val OPERATION_ID: String = "d25993a1942636f2264ea98610168833209bfea09565b3670be00fa70c65f725"

        const val OPERATION_DOCUMENT: String =
            "query bonusStoreProducts { bonusStoreProducts(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { __typename ... on BonusProductForPoints { id name description image price isActive buttonTooltip } } }"

        const val OPERATION_NAME: String = "bonusStoreProducts"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<BonusProductsData> = BonusStoreAdapters.BonusStoreProductsAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(BonusStoreProductsSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class BonusProductsData(
        val bonusStoreProducts: List<PageEntry?>?,
    ) : Query.Data

    data class PageEntry(
        val __typename: String,
        val productFragment: PageEntry.ProductFragmentData,
    ) {
        data class ProductFragmentData(
            val bonusProductForPointsFragment: BonusProductForPointsFragment?,
        )
    }
}
