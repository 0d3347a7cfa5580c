/*
 * Sets up a subscription with no variables: each event's JSON is parsed by the adapter from
 * adapter() into Data, rooted at the subscription type. The document selects id, title, text,
 * createdAt and isRead of viewerMessage, and Content mirrors those fields one for one.
 */
package com.valberel.custom

import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.EventDataAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the messages sent to the viewer; each event carries the new message.
 */
class EventData() : Subscription<EventData.Data> {
    companion object {
        const val OPERATION_ID: String = "482c723ffc3c91e8f4aef48bf9a6e36a891a3980e8cc57b07a0217e9a0095b4e"

        const val OPERATION_DOCUMENT: String =
            "subscription viewerMessage { viewerMessage { id title text createdAt isRead } }"

        const val OPERATION_NAME: String = "viewerMessage"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = EventDataAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * message is the selected viewerMessage object under another name; it is nullable, so an event
     * may arrive without a message.
     */
    data class Data(
        val message: EventData.Content?,
    ) : Subscription.Data

    /**
     * id and isRead are non-null while the others are nullable; createdAt is typed Any?, so
     * callers must convert it themselves.
     */
    data class Content(
        val id: Int,
        val title: String?,
        val text: String?,
        val createdAt: Any?,
        val isRead: Boolean,
    )
}
