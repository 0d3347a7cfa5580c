/*
 * Starts a wheel-of-fortune game for one wheel id and currency code. serializeVariables writes
 * wofId and currencyCode through WofCurrencyInputAdapter, and the client sends OPERATION_DOCUMENT.
 * WheelInitRequest_ResponseAdapter decodes the reply into Data, and rootField attaches
 * WheelGameInitQuery.selections under the mutation root.
 */
package com.valberel.custom

import app.graphql.queries.WheelGameInitQuery
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.WheelInitRequest_ResponseAdapter
import com.valberel.custom.adapter.WofCurrencyInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that starts a wheel-of-fortune game in a currency.
 */
data class WheelInitRequest(
    val wofId: Int,
    val currencyCode: String,
) : Mutation<WheelInitRequest.Data> {
    companion object {
        const val OPERATION_ID: String = "2c6d5b0d732ad06e00f4b1830ddaaf3b1f47666b41d9e03138f050e7e685e329"

        /**
         * type: MOB is fixed in the text, so only the wheel id and currency vary between calls.
         * Both are required variables, hence non-null constructor parameters without defaults.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation wheelGameInit(\$wofId: Int!, \$currencyCode: String!) { wheelGameInit(currencyCode: \$currencyCode, type: MOB, wofId: \$wofId) }"

        const val OPERATION_NAME: String = "wheelGameInit"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = WheelInitRequest_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(WheelGameInitQuery.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        WofCurrencyInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * wheelInit is a non-null Boolean, so the type allows no null answer.
     */
    data class Data(
        val wheelInit: Boolean,
    ) : Mutation.Data
}
