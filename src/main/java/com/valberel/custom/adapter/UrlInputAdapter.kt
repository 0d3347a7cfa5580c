/*
 * Serializes a FreeSpinsRequest as the single "url" entry of a JSON input object, and always
 * throws when asked to decode one. Only the name-value pair is written here, so the caller opens
 * and closes the object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.FreeSpinsRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlInputAdapter: Adapter<FreeSpinsRequest> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeSpinsRequest {
        error("Input type used in output position")
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: FreeSpinsRequest,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
