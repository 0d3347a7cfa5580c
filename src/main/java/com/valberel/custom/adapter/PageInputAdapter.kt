/*
 * Writes a GameListQuery4 value as the fields of a JSON input object (limit, offset and, when
 * present, order), and refuses to read one back.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery4
import app.graphql.adapter.SortInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PageInputAdapter : Adapter<GameListQuery4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery4 {
        // Reading is always refused, so this adapter only works in the writing direction.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only name/value pairs are written here, so the caller must already have opened the enclosing
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery4) {
        writer.name("limit")
        // AnyAdapter and IntAdapter are applied exactly as given to limit and offset.
        AnyAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        // An absent order is left out of the JSON entirely
        if (value.order is Optional.Present) {
            writer.name("order")
            // The adapter chain unwraps Optional.Present, allows a null inside it, and writes the
            // sort as a nested object; Optional.Present(null) gives "order": null.
            SortInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.order)
        }
    }
}
