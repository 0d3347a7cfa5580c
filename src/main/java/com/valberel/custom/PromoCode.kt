/*
 * Sends tryBonusPromoCode with a single promo code. serializeVariables passes the whole object to
 * PromoCodeAdapter, which writes $promoCode. PromoCode_ResponseAdapter decodes the reply into
 * Data, then TryBonusPromoCode, then a list of Item ids. The root field uses
 * TryBonusPromoCodeSelections.
 */
package com.valberel.custom

import app.graphql.queries.TryBonusPromoCodeSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.PromoCodeAdapter
import com.valberel.custom.adapter.PromoCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that applies a bonus promo code; the answer lists the bonuses it opened.
 */
data class PromoCode(
    val promoCode: String,
) : Mutation<PromoCode.Data> {
    companion object {
        const val OPERATION_ID: String = "89af47b31c0492ca6bb421ba4615d0416b910099737a8d9dca053fb9bd4e4f5a"

        const val OPERATION_DOCUMENT: String =
            "mutation tryBonusPromoCode(\$promoCode: String!) { tryBonusPromoCode(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, promoCode: \$promoCode) { items { id } } }"

        const val OPERATION_NAME: String = "tryBonusPromoCode"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PromoCode_ResponseAdapter.Data.obj()

    /**
     * TryBonusPromoCodeSelections.root is the selection set the cache walks for this reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(TryBonusPromoCodeSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads promoCode from this. An empty code is still sent, as nothing here
        // checks it.
        PromoCodeAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * tryBonusPromoCode is nullable, so a rejected or missing result arrives as null.
     */
    data class Data(
        val tryBonusPromoCode: TryBonusPromoCode?,
    ) : Mutation.Data

    /**
     * Even id may be null inside an item.
     */
    data class Item(
        val id: Int?,
    )

    /**
     * Both items and its entries may be null, so an empty list and a null list must be told apart.
     */
    data class TryBonusPromoCode(
        val items: List<Item?>?,
    )
}
