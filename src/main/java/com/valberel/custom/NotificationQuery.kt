/*
 * Describes one GraphQL subscription for Apollo. The companion constants supply the operation's
 * text, name and id, and adapter() gives Apollo the reader that turns each pushed payload into
 * ViewerNotificationData. rootField() anchors the result at the subscription root type. The
 * operation declares no variables, so serializeVariables writes nothing.
 */
package com.valberel.custom

import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.RealTimeNotificationAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the system messages pushed to the viewer.
 */
class NotificationQuery() : Subscription<NotificationQuery.ViewerNotificationData> {
    companion object {
        const val OPERATION_ID: String = "e3ea2ea7f02277edde4eee35e669e6632ccf37d08a37627365fa59020c833398"

        /**
         * NotificationContent's three fields mirror the three fields this selection asks for under
         * viewerRealTimeNotification, so the text and the data class must change together.
         */
        const val OPERATION_DOCUMENT: String =
            "subscription viewerRealTimeNotification { viewerRealTimeNotification { title content buttonText } }"

        const val OPERATION_NAME: String = "viewerRealTimeNotification"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ViewerNotificationData> = RealTimeNotificationAdapters.ViewerRealTimeNotificationAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).build()

    /**
     * Empty because the subscription declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * notificationContent is nullable, so a payload can carry no notification, and consumers must
     * handle null before reading title or content.
     */
    data class ViewerNotificationData(
        val notificationContent: NotificationContent?,
    ) : Subscription.Data

    data class NotificationContent(
        val title: String,
        val content: String,
        val buttonText: String?,
    )
}
