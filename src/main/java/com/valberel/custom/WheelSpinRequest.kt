/*
 * Describes the wheel-spin mutation to the Apollo client. It supplies a fixed operation name, id
 * and document, plus the adapter that turns the JSON answer into Data, and the selection tree
 * rooted at the mutation type. The only state is wofId. When the request is sent,
 * serializeVariables hands the whole request to WofIdAdapter. The reply is read into Data, whose
 * Item carries an amount and a Banner of text and Type.
 */
package com.valberel.custom

import app.graphql.queries.WheelGameSpinQuery
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.WheelSpinRequest_ResponseAdapter
import com.valberel.custom.adapter.WofIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that spins the wheel of fortune; the answer is the sector it stopped at and its prize.
 */
data class WheelSpinRequest(
    val wofId: Int,
) : Mutation<WheelSpinRequest.Data> {
    /**
     * Fixed strings returned by id(), document() and name(). The document declares one required
     * Int variable, wofId.
     */
    companion object {
        const val OPERATION_ID: String = "5cfe6aa0170881d206124792d1fc44aae63511c7ee4fabcd36b2a64e81b7611c"

        const val OPERATION_DOCUMENT: String =
            "mutation wheelGameSpin(\$wofId: Int!) { wheelGameSpin(wofId: \$wofId) { position prize { title type { alias } } } }"

        const val OPERATION_NAME: String = "wheelGameSpin"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = WheelSpinRequest_ResponseAdapter.Data.obj()

    /**
     * The selection tree is taken from WheelGameSpinQuery.wheelGameSpin, not built from this
     * class's own fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(WheelGameSpinQuery.wheelGameSpin).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        WofIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Top-level result returned through adapter(). Its single field holds the Item read from the
     * reply.
     */
    data class Data(
        val wheelSpin: Item,
    ) : Mutation.Data

    data class Type(
        val value: String,
    )

    data class Banner(
        val text: String,
        val type: Type,
    )

    data class Item(
        val amount: Int,
        val banner: Banner,
    )
}
