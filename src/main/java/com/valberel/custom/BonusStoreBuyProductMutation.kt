/*
 * Declares the mutation that spends loyalty points on one product, chosen by an Int id.
 * serializeVariables writes productId, adapter() decodes the reply into BonusStoreBuyProductData,
 * and rootField() gives the runtime the selection tree in BonusStoreBuyProductSelections. The
 * returned object is read as a __typename plus a fragment holder, so callers take product fields
 * from the fragment, not from the outer object.
 */
package com.valberel.custom

import app.graphql.queries.BonusStoreBuyProductSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.BonusStoreAdapters
import com.valberel.custom.adapter.ProductIdInputAdapter
import com.valberel.custom.fragment.BonusProductForPointsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that buys a bonus-store product for loyalty points; the answer is the product.
 */
data class BonusStoreBuyProductMutation(
    val productId: Int,
) : Mutation<BonusStoreBuyProductMutation.BonusStoreBuyProductData> {
    companion object {
        const val OPERATION_ID: String = "86adb2b0a52113ac4e40f3c0a56c82312f612c487c34f7b044f1f02f02a86742"

        const val OPERATION_DOCUMENT: String =
            "mutation bonusStoreBuyProduct(\$productId: Int!) { bonusStoreBuyProduct(productId: \$productId) { __typename ... on BonusProductForPoints { id name description image price isActive buttonTooltip } } }"

        const val OPERATION_NAME: String = "bonusStoreBuyProduct"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<BonusStoreBuyProductData> = BonusStoreAdapters.BonusStoreBuyProductAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(BonusStoreBuyProductSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProductIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class BonusStoreBuyProductData(
        val bonusStoreBuyProduct: BonusStoreProductData?,
    ) : Mutation.Data

    /**
     * __typename is non-null and names the concrete type that came back. fragments groups the
     * typed views of that same object.
     */
    data class BonusStoreProductData(
        val __typename: String,
        val fragments: BonusStoreProductData.BonusStoreProductFragmentData,
    ) {
        data class BonusStoreProductFragmentData(
            val bonusProductForPointsFragment: BonusProductForPointsFragment?,
        )
    }
}
