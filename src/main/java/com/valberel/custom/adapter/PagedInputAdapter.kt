/*
 * Writes a GameListQueryData as the input fields name, limit and offset, in that order, each
 * through a matching Apollo adapter; reading one from JSON is refused.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * toJson emits only name/value pairs, so the caller must already have opened the enclosing JSON
 * object and must close it afterwards.
 */
object PagedInputAdapter : Adapter<GameListQueryData> {

    /**
     * Always throws, because this adapter is only for writing input.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQueryData {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQueryData) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("limit")
        // limit goes through AnyAdapter, so its JSON form follows the runtime type of the value it
        // holds.
        AnyAdapter.toJson(writer, customScalarAdapters, value.limit)

        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    }

}
