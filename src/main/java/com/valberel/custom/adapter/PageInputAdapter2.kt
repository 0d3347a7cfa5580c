/*
 * Writes a GameListQuery's paging values as JSON input fields, and refuses to read one back.
 */
package com.valberel.custom.adapter

import app.graphql.adapter.SortInputAdapter
import com.valberel.custom.GameListQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object PageInputAdapter2 : com.apollographql.apollo3.api.Adapter<GameListQuery> {

    /**
     * Input only: any attempt to read this type from a response fails at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery =
        throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery) {
        writer.name("limit")
        // Because limit goes through AnyAdapter, its runtime type decides how it is written, while
        // offset must be an Int.
        AnyAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        // An absent order is left out entirely, while Present(null) still writes "order": null
        // through the nullable() layer.
        if (value.order is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("order")
            // present() unwraps the Optional before nullable() and obj() write the sort input.
            SortInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order)
        }
    }
}
