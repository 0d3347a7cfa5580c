/*
 * Writes a host input value as JSON for an Apollo GraphQL request and refuses to read one back.
 */
package com.valberel.custom.adapter

import com.valberel.custom.HostInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HostInputAdapter3 : Adapter<HostInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HostInput {
        // Input objects are only ever sent to the server, so decoding one from a response is
        // treated as a programming error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HostInput) {
        // Writes only the "host" field; the enclosing braces come from the caller, such as an
        // obj() wrapper.
        writer.name("host")
        StringAdapter.toJson(writer, customScalarAdapters, value.host)
    }
}
