/*
 * Declares the mutation that cancels one payout, chosen by its Int paymentId. serializeVariables
 * writes the id through PaymentIdAdapter, and adapter() decodes the reply's single Boolean into
 * Data. As a data class, two cancellations of the same payment are equal and share a hashCode.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.CancelPayoutMutation_ResponseAdapter
import com.valberel.custom.adapter.PaymentIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that cancels a pending payout.
 */
data class CancelPayoutMutation(
    val paymentId: Int,
) : Mutation<CancelPayoutMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "b5afe9e49901a21372c238eca52ae5942b1ae475f8d35da78e60735663ab1989"

        const val OPERATION_DOCUMENT: String =
            "mutation cancelPayout(\$paymentId: Int!) { cancelPayout(paymentId: \$paymentId) }"

        const val OPERATION_NAME: String = "cancelPayout"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CancelPayoutMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PaymentIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val cancelPayout: Boolean?,
    ) : Mutation.Data
}
