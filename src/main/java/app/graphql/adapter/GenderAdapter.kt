/*
 * Reads a Gender by comparing the JSON string with each constant name, and writes the name back
 * unchanged.
 */
package app.graphql.adapter

import schema.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a Gender as its GraphQL name.
 */
object GenderAdapter : Adapter<Gender> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
        val raw = reader.nextString()!!
        // Any name outside the enum becomes UNKNOWN__, so parsing continues.
        return Gender.values().firstOrNull { it.name == raw } ?: Gender.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gender) {
        writer.value(value.name)
    }
}
