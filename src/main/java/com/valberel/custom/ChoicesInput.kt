/*
 * Declares the mutation that deletes several messages at once by their String ids. The single
 * variable is an Optional, so a caller can leave ids out, send null, or send a list.
 * serializeVariables hands the instance to IdsInputAdapter, and adapter() decodes the Boolean
 * reply into Data.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.ChoicesInput_ResponseAdapter
import com.valberel.custom.adapter.IdsInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that deletes messages.
 */
data class ChoicesInput(
    val ids: Optional<List<String?>?> = Optional.Absent,
) : Mutation<ChoicesInput.Data> {
    companion object {
        const val OPERATION_ID: String = "19a002cc34ef2924c8fe040f6b3d07f9b14bf332748a9665bb0190be9fdaa785"

        const val OPERATION_DOCUMENT: String =
            "mutation deleteSeveralMessages(\$ids: [String]) { deleteSeveralMessages(ids: \$ids) }"

        const val OPERATION_NAME: String = "deleteSeveralMessages"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ChoicesInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val deleteSeveralMessages: Boolean?,
    ) : Mutation.Data
}
