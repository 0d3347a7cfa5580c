/*
 * Serializes a TextIdsInput into JSON as one string field named textIds. Its fromJson always
 * throws, so this adapter cannot read the type back.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TextIdsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextIdsInputAdapter : Adapter<TextIdsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextIdsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextIdsInput,
    ) {
        // Only the field is written, so whoever calls toJson must open the surrounding JSON object
        // beforehand and close it afterwards.
        writer.name("textIds")
        StringAdapter.toJson(writer, customScalarAdapters, value.textIds)
    }
}
