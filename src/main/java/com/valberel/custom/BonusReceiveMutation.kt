/*
 * Bundles one GraphQL mutation for the Apollo runtime: its text, id, name, how to write its three
 * variables and which adapter reads the reply. The client calls serializeVariables to put bonusId,
 * hash and userId into the request, then decodes the reply's data object into Data through
 * adapter(). The device info is a literal inside the document, not a variable, so every call
 * reports a mobile Android native app.
 */
package com.valberel.custom

import app.graphql.queries.BonusReceiveWithHashSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.BonusReceiveInputAdapter
import com.valberel.custom.adapter.BonusReceiveMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that receives a bonus from a signed link (bonus id, user id and their hash).
 */
data class BonusReceiveMutation(
    val bonusId: String,
    val hash: String,
    val userId: String,
) : Mutation<BonusReceiveMutation.Data> {
    companion object {
        /**
         * Returned by id() for persisted queries, so it must change whenever OPERATION_DOCUMENT
         * changes, or the two stop naming the same operation.
         */
        const val OPERATION_ID: String = "5e1835340b860c480d87be4d933b9fd1eafaa86abafd85d1d94e1974eb51c451"

        const val OPERATION_DOCUMENT: String =
            "mutation bonusReceiveWithHash(\$bonusId: ID!, \$hash: String!, \$userId: String!) { bonusReceiveWithHash(bonusId: \$bonusId, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, hash: \$hash, userId: \$userId) }"

        const val OPERATION_NAME: String = "bonusReceiveWithHash"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = BonusReceiveMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(BonusReceiveWithHashSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this whole instance, so the adapter writes the variables from its constructor
        // values.
        BonusReceiveInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Nullable, so a null in the reply decodes instead of failing.
     */
    data class Data(
        val bonusReceive: Boolean?,
    ) : Mutation.Data
}
