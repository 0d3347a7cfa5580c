/*
 * Converts ContestStatus to and from its JSON string by exact constant name.
 */
package app.graphql.adapter

import app.graphql.schema.ContestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a ContestStatus as its GraphQL name.
 */
object ContestStatusAdapter : Adapter<ContestStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContestStatus {
        // A JSON null fails at !! with a NullPointerException.
        val raw = reader.nextString()!!
        // Unmatched names, including differently cased ones such as "completed", fall back to
        // UNKNOWN__ rather than throwing.
        return ContestStatus.values().firstOrNull { it.name == raw } ?: ContestStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContestStatus) {
        writer.value(value.name)
    }
}
