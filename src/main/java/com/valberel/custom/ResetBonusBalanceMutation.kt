/*
 * Defines the argument-free resetBonusBalance mutation for an Apollo client. The client sends
 * OPERATION_DOCUMENT, writes no variables, and reads the reply into ResetBonusBalanceData with
 * ResetBonusBalanceMutation_ResponseAdapter. The instance carries no state, so one can be reused
 * for every call.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.ResetBonusBalanceMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that clears the viewer's bonus balance.
 */
class ResetBonusBalanceMutation() : Mutation<ResetBonusBalanceMutation.ResetBonusBalanceData> {
    companion object {
        const val OPERATION_ID: String = "67189f4a2f0abf7d56a2b55e30bbe51edcc0a99c1262c37a17ea5d6df4c65f7f"

        const val OPERATION_DOCUMENT: String =
            "mutation resetBonusBalance { resetBonusBalance }"

        const val OPERATION_NAME: String = "resetBonusBalance"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ResetBonusBalanceData> = ResetBonusBalanceMutation_ResponseAdapter.Data.obj()

    /**
     * No selections are attached because the document selects resetBonusBalance without a
     * sub-selection.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * resetBonusBalance is a nullable Boolean, so callers must treat null apart from false.
     */
    data class ResetBonusBalanceData(
        val resetBonusBalance: Boolean?,
    ) : Mutation.Data
}
