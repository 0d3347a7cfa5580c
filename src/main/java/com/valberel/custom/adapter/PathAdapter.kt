/*
 * Serializes a GetPageRequest as a single path string field for query variables, and reading one
 * from a response always fails.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetPageRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the GetPageRequest input type as variables; it is never read from a response.
 */
object PathAdapter : Adapter<GetPageRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPageRequest {
        // Decoding always throws, because this type is only sent as input.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPageRequest) {
        // Writes only the field name and value, so the enclosing object has to be opened and
        // closed by the caller.
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
