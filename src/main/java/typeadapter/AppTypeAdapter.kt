/*
 * Converts a RequestType to and from its JSON string by constant name, matched exactly and
 * case-sensitively.
 */
package typeadapter

import app.graphql.schema.RequestType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the form a reCaptcha is asked for.
 */
object AppTypeAdapter : Adapter<RequestType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestType {
        // A JSON null fails the !! with a NullPointerException, and a string that names no
        // constant throws IllegalStateException through error().
        val raw = reader.nextString()!!
        return RequestType.values().firstOrNull { it.name == raw } ?: error("Unknown RequestType: $raw")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestType) {
        writer.value(value.name)
    }
}
