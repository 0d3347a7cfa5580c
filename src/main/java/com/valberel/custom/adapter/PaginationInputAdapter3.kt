/*
 * Writes PaginationInput2 as GraphQL input JSON. limit goes through AnyAdapter and offset is
 * written as a non-null Int. order is written only when its Optional is Present, using
 * SortInputAdapter wrapped for objects, null and Optional. Reading is rejected.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PaginationInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.SortInputAdapter

public object PaginationInputAdapter3 : Adapter<PaginationInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInput2 {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginationInput2,
  ) {
    writer.name("limit")
    // AnyAdapter writes whatever runtime value limit holds, such as a number, string, map or list,
    // without holding it to one scalar type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    if (value.order is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("order")
      // The chain unwraps the Present, writes null for a null sort and otherwise writes the sort
      // object's fields.
      SortInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
  }
}
