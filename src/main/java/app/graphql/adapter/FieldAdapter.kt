/*
 * Converts GameOrderField by name; sort fields go out as their lowercase constant names, such as
 * alphabet.
 */
package app.graphql.adapter

import app.graphql.schema.GameOrderField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the field a game list is sorted by.
 */
object FieldAdapter : Adapter<GameOrderField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameOrderField {
        val raw = reader.nextString()!!
        // An unmatched name throws IllegalStateException via error(), since GameOrderField has no
        // UNKNOWN__ constant.
        return GameOrderField.values().firstOrNull { it.name == raw } ?: error("Unknown GameOrderField: $raw")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameOrderField) {
        writer.value(value.name)
    }
}
