/*
 * Loads one wheel of fortune by currency code and denomination. serializeVariables writes both
 * values through CurrencyAmountAdapter, and the client sends OPERATION_DOCUMENT.
 * WheelQueryAdapters.DataAdapter decodes the reply into Data, nested as WheelByDenomination, then
 * Sector, Prize and Type. Both inputs are required variables, so neither has a default.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.CurrencyAmountAdapter
import com.valberel.custom.adapter.WheelQueryAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the wheel of fortune of one currency and denomination, with its sectors and prizes.
 */
data class WheelQuery(
    val currencyCode: String,
    val denomination: Int,
) : Query<WheelQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "62db471483a0f3d55d46569b64db9147adf7746601cf1f23d95ad53cf54629ad"

        const val OPERATION_DOCUMENT: String =
            "query wheelByDenomination(\$currencyCode: String!, \$denomination: Int!) { wheelByDenomination(currencyCode: \$currencyCode, denomination: \$denomination) { id spinPrice sectors { position prize { title type { alias } amount } } } }"

        const val OPERATION_NAME: String = "wheelByDenomination"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = WheelQueryAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CurrencyAmountAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val wheelByDenomination: WheelByDenomination?,
    ) : Query.Data

    /**
     * spinPrice is typed Any, so callers must cast it to whatever the adapter produces. sectors
     * and its entries are nullable.
     */
    data class WheelByDenomination(
        val id: String,
        val spinPrice: Any,
        val sectors: List<Sector?>?,
    )

    /**
     * position and prize are non-null in every sector that is present.
     */
    data class Sector(
        val position: Int,
        val prize: Prize,
    )

    /**
     * amount is typed Any like spinPrice, and type.alias is a non-null String.
     */
    data class Prize(
        val title: String,
        val type: Type,
        val amount: Any,
    )

    data class Type(
        val alias: String,
    )
}
