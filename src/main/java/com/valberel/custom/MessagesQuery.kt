/*
 * Fetches the viewer's messages without variables or paging, and decodes them through
 * MessagesQuery_ResponseAdapter. The reply nests Data, then Messages, then a list of Item. Each
 * item carries id, title, text, createdAt and isRead. The root field has no selection set.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.MessagesQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the messages sent to the viewer.
 */
class MessagesQuery() : Query<MessagesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "f36bf599520f93d6f59aef2db63a43ff4ddbbc13d72338d5134510752b4340c5"

        const val OPERATION_DOCUMENT: String =
            "query messages { messages(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { items { id title text createdAt isRead } } }"

        const val OPERATION_NAME: String = "messages"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MessagesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val messages: Messages?,
    ) : Query.Data

    /**
     * id and isRead are non-null, while title, text and createdAt may be null. createdAt is typed
     * Any?, so check its runtime type before treating it as a date.
     */
    data class Item(
        val id: Int,
        val title: String?,
        val text: String?,
        val createdAt: Any?,
        val isRead: Boolean,
    )

    /**
     * items and its entries may be null, so an empty inbox and a missing list look different.
     */
    data class Messages(
        val items: List<Item?>?,
    )
}
