/*
 * Describes one GraphQL operation for an Apollo client. The client reads id(), document() and
 * name() to build the request and calls serializeVariables to write the variables. It then decodes
 * the reply into Data with the adapter from adapter(). The operation takes no arguments and the
 * class keeps no state, so every instance is interchangeable.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.ReadAllMessagesQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that marks all the viewer's messages read; the answer is the unread count left.
 */
class ReadAllMessagesQuery() : Mutation<ReadAllMessagesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "cb4c45b8f87ac2bb59398b58bf4c943885d84a5150cd0bf2d110c86ff9eaf223"

        const val OPERATION_DOCUMENT: String =
            "mutation readAllMessages { readAllMessages }"

        const val OPERATION_NAME: String = "readAllMessages"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ReadAllMessagesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * unreadCount is nullable, so callers must handle a reply that carries no count.
     */
    data class Data(
        val unreadCount: Int?,
    ) : Mutation.Data
}
