/*
 * Pairs a list of message ids with the readSeveralMessages operation text. The Apollo client asks
 * serializeVariables to write ids through IdsInputAdapter2, sends the document, and the response
 * adapter turns the reply into ReadMessagesData. Because this is a data class, two instances with
 * equal ids compare equal.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.IdsInputAdapter2
import com.valberel.custom.adapter.ReadMessagesQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that marks messages read; the answer is how many were marked.
 */
data class ReadMessagesQuery(
    val ids: Optional<List<String?>?> = Optional.Absent,
) : Mutation<ReadMessagesQuery.ReadMessagesData> {
    companion object {
        const val OPERATION_ID: String = "63d6347b70d967874c6cfd3bdcf0ac5c8f02c240fd5660b2abfe15e254d0a794"

        /**
         * $ids is an optional list of nullable strings, matching Optional<List<String?>?>. Absent
         * is the default, a Present value may itself be null, and a list may hold null entries.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation readSeveralMessages(\$ids: [String]) { readSeveralMessages(ids: \$ids) }"

        const val OPERATION_NAME: String = "readSeveralMessages"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ReadMessagesData> = ReadMessagesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole operation object is passed so the adapter can read ids from it.
        IdsInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    data class ReadMessagesData(
        val count: Int?,
    ) : Mutation.Data
}
