/*
 * Writes the variables of GameListQuery5 as JSON fields and refuses to read them back. toJson
 * emits only names and values, so the caller must already have opened the enclosing object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter.SortInputAdapter

/**
 * Parses data from JSON and also serializes data to JSON
 */
object GameListQueryVariablesAdapter : Adapter<GameListQuery5> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameListQuery5 {
    // Variables are only ever sent, so any attempt to parse them fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameListQuery5,
  ) {
    writer.name("limit")
    // A null limit is still written, as a JSON null, while offset is a plain Int.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    // An absent order leaves the key out altogether. For example, limit=null, offset=0 and an
    // absent order give only limit: null and offset: 0.
    if (value.order is Optional.Present) {
      writer.name("order")
      // present() unwraps Optional.Present, and nullable() lets a present null go out as an
      // explicit JSON null.
      SortInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.order)
    }
  }
}
