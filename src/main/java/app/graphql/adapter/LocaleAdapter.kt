/*
 * Reads and writes Language by exact constant name; the JSON string must equal a name letter for
 * letter.
 */
package app.graphql.adapter

import type.Language
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes a Language as the locale enum the server takes.
 */
object LocaleAdapter : Adapter<Language> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Language {
        val raw = reader.nextString()!!
        // An unknown or differently cased locale becomes UNKNOWN__ instead of an exception.
        return Language.values().firstOrNull { it.name == raw } ?: Language.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Language) {
        writer.value(value.name)
    }
}
