/*
 * Converts the ConfigQuery response between JSON and its Kotlin classes. ConfigQueryDataAdapter
 * reads the top-level object and hands the nested yhelperConfig object to WidgetConfigAdapter,
 * wrapped by obj() and nullable(). Both fromJson methods loop over selectName, which returns the
 * position of the current key in RESPONSE_NAMES; any other result ends the loop. Both toJson
 * methods write the fields back in a fixed order.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

internal object ConfigQueryAdapters {

    object ConfigQueryDataAdapter : Adapter<ConfigQuery.ConfigQueryData> {

        /**
         * Positions in this list are the selectName results the when branches expect, so its order
         * must stay in step with them.
         */
        val RESPONSE_NAMES = listOf("yhelperConfig")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery.ConfigQueryData {
            var yhelperConfig: ConfigQuery.WidgetConfig? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null, and obj() reads the nested
                    // object through WidgetConfigAdapter.
                    0 -> yhelperConfig = WidgetConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // yhelperConfig stays null when the key is missing, as well as when its value is null.
            return ConfigQuery.ConfigQueryData(
                            yhelperConfig = yhelperConfig
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigQuery.ConfigQueryData) {
            writer.name("yhelperConfig")
            WidgetConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.yhelperConfig)
        }

    }

    object WidgetConfigAdapter : Adapter<ConfigQuery.WidgetConfig> {

        /**
         * Index 0 is widgetId, 1 is signature and 2 is host, matching the branches below.
         */
        val RESPONSE_NAMES = listOf("widgetId", "signature", "host")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery.WidgetConfig {
            var widgetId: Int? = null
            var signature: String? = null
            var host: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> widgetId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> signature = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> host = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The !! make all three fields required: if any key was absent, building the object
            // throws NullPointerException.
            return ConfigQuery.WidgetConfig(
                            widgetId = widgetId!!,
                            signature = signature!!,
                            host = host!!
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfigQuery.WidgetConfig) {
            // Keys are written in the same order as RESPONSE_NAMES.
            writer.name("widgetId")
            IntAdapter.toJson(writer, customScalarAdapters, value.widgetId)
            writer.name("signature")
            StringAdapter.toJson(writer, customScalarAdapters, value.signature)
            writer.name("host")
            StringAdapter.toJson(writer, customScalarAdapters, value.host)
        }
    }
}
