/*
 * Writes the LotteriesQuery paging variables as JSON fields into an object the caller has opened,
 * and refuses to read. Each field is written only when present, so with neither field set the
 * object stays empty.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LotteriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaginationInputAdapter : Adapter<LotteriesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotteriesQuery =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LotteriesQuery,
  ) {
    // Present(null) writes offset as null, whereas Absent omits the key.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limitPagination is Optional.Present) {
      writer.name("limitPagination")
      // The any-type adapter writes limitPagination by whatever runtime type it holds rather than
      // as a fixed scalar.
      NullableAnyAdapter.present()
          .toJson(writer, customScalarAdapters, value.limitPagination)
    }
  }
}
