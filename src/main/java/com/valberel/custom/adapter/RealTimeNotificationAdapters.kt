/*
 * Converts the notification query's response between JSON and NotificationQuery objects. The outer
 * adapter reads or writes the single viewerRealTimeNotification field and hands its nested object
 * to NotificationContentAdapter. That hand-off is wrapped by obj(), which supplies the enclosing
 * braces, and by nullable(), so a JSON null becomes a null notificationContent. Neither adapter
 * opens or closes its own object, so callers wrap them with obj() or are already inside one.
 */
package com.valberel.custom.adapter

import com.valberel.custom.NotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RealTimeNotificationAdapters {

    object ViewerRealTimeNotificationAdapter: Adapter<NotificationQuery.ViewerNotificationData> {
        val responseNames = listOf("viewerRealTimeNotification")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): NotificationQuery.ViewerNotificationData {
            // Stays null when the field is absent or holds JSON null.
            var notificationContent: NotificationQuery.NotificationContent? = null

            while (true) {
                // selectName gives the index of the next field name within responseNames, and any
                // other result ends the loop, so the when branches must follow the order of
                // responseNames.
                when (reader.selectName(responseNames)) {
                    0 -> notificationContent = NotificationContentAdapter
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NotificationQuery.ViewerNotificationData(notificationContent)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NotificationQuery.ViewerNotificationData
        ) {
            // No beginObject here, because the obj() wrapper applied by the caller writes the
            // braces around this name.
            writer.name("viewerRealTimeNotification")

            NotificationContentAdapter
                .obj()
                .nullable()
                .toJson(writer, customScalarAdapters, value.notificationContent)
        }

    }

    object NotificationContentAdapter: Adapter<NotificationQuery.NotificationContent> {
        val responseNames = listOf("title", "content", "buttonText")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): NotificationQuery.NotificationContent {
            var title: String? = null
            var content: String? = null
            var buttonText: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // title and content use the non-null StringAdapter, while buttonText uses
                    // NullableStringAdapter, so a JSON null there reads back as null.
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing title or content leaves its variable null, so the !! throws a
            // NullPointerException, while an absent buttonText is allowed.
            return NotificationQuery.NotificationContent(title!!, content!!, buttonText)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NotificationQuery.NotificationContent
        ) {
            // Fields are written in responseNames order, and buttonText is written even when null,
            // as a JSON null.
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)

            writer.name("buttonText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
        }

    }
}
