/*
 * Writes the typeSlug, limit and offset variables of GameListQuery3, in that order, as fields of
 * an object the caller has opened; typeSlug is a string and offset an integer. Parsing always
 * throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeSlugPageAdapter : Adapter<GameListQuery3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery3 =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery3) {
    writer.name("typeSlug")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeSlug)
    writer.name("limit")
    // AnyAdapter picks the JSON form from the runtime type of limit, so a number, string, list,
    // map or null is each written as such.
    AnyAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
