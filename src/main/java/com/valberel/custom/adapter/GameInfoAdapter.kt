/*
 * Writes a DemoGameUrlQuery's gameUrl and host as two JSON string fields, and refuses to read one
 * from JSON.
 */
package com.valberel.custom.adapter

import com.valberel.custom.DemoGameUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

internal object GameInfoAdapter : Adapter<DemoGameUrlQuery> {

    /**
     * Always throws IllegalStateException, so this adapter can only serialize.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DemoGameUrlQuery =
            throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DemoGameUrlQuery) {
        // Both fields go through the non-null StringAdapter, so each is written as a string value
        // right after its key.
        writer.name("gameUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.gameUrl)

        writer.name("host")
        StringAdapter.toJson(writer, customScalarAdapters, value.host)
    }
}
