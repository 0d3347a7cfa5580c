/*
 * Writes a GameListQuery2 value as a GraphQL input object with limit and offset, plus order when
 * it is set. Reading is rejected outright, so this adapter only sends variables.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.SortInputAdapter

object PagingInputAdapter : Adapter<GameListQuery2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GameListQuery2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameListQuery2
    ) {
        writer.name("limit")
        // AnyAdapter writes limit as whatever runtime value it holds, without forcing it to an
        // integer.
        AnyAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)

        // Optional.Absent leaves the order key out of the object entirely. Present(null) still
        // writes the key with a JSON null, because the chain below includes nullable().
        if (value.order is Optional.Present) {
            writer.name("order")
            // present() unwraps the Optional, nullable() handles a null inside it, and obj()
            // writes the sort input as a nested object.
            SortInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order)
        }
    }
}
