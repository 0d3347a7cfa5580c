/*
 * Converts SortOrder to and from the JSON strings asc and desc, using the constant names directly.
 */
package app.graphql.adapter

import app.graphql.schema.SortOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the direction a game list is sorted in.
 */
object DirectionAdapter : Adapter<SortOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortOrder {
        val raw = reader.nextString()!!
        // SortOrder has no UNKNOWN__, so an unmatched name, even "ASC", throws
        // IllegalStateException via error().
        return SortOrder.values().firstOrNull { it.name == raw } ?: error("Unknown SortOrder: $raw")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortOrder) {
        writer.value(value.name)
    }
}
