/*
 * Sends loyaltyPointsExchange with a single points count and reads back a Boolean.
 * serializeVariables passes the whole object to PointsAdapter, which writes the $points variable.
 * LoyaltyPointsExchangeMutation_ResponseAdapter decodes the reply into Data. The root field has no
 * selection set.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.LoyaltyPointsExchangeMutation_ResponseAdapter
import com.valberel.custom.adapter.PointsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that exchanges loyalty points for money.
 */
data class LoyaltyPointsExchangeMutation(
    val points: Int,
) : Mutation<LoyaltyPointsExchangeMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "f8e190317d83736565140619a79271c66c2eecda8426b70355b11736ee6c35b7"

        /**
         * $points is declared Int!, so the server rejects a request without it. That is why points
         * is a non-null Int with no default.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation loyaltyPointsExchange(\$points: Int!) { loyaltyPointsExchange(points: \$points) }"

        const val OPERATION_NAME: String = "loyaltyPointsExchange"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LoyaltyPointsExchangeMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads points from this. A value of zero or a negative number is sent as
        // given, with no check here.
        PointsAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * value may be null as well as true or false, so test it explicitly rather than with a plain
     * if.
     */
    data class Data(
        val value: Boolean?,
    ) : Mutation.Data
}
