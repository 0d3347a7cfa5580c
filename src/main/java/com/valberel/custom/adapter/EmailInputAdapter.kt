/*
 * Serializes an EmailInput into JSON as a single string field named email. Its fromJson always
 * throws, so this adapter can write the type but never read it back.
 */
package com.valberel.custom.adapter

import com.valberel.custom.EmailInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailInputAdapter : Adapter<EmailInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmailInput,
    ) {
        // Only the name and value are written, so the caller must already have opened the
        // enclosing JSON object and must close it afterwards.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
