/*
 * Serializes a DateLimitInput into a GraphQL input object, writing each of year, month and
 * itemsLimit only when it is set. Parsing one from JSON is refused with an exception.
 */
package com.valberel.custom.adapter

import com.valberel.custom.DateLimitInput
import com.apollographql.apollo3.api.present

object DateLimitAdapter : com.apollographql.apollo3.api.Adapter<DateLimitInput> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DateLimitInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: DateLimitInput) {
    // An Absent field is skipped entirely, so no key is sent; Present(null) still writes the key
    // with a JSON null.
    if (value.year is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("year")
      // present() unwraps the Optional so that the nullable Int adapter gets the inner value.
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.year)
    }
    if (value.month is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("month")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.month)
    }
    if (value.itemsLimit is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("itemsLimit")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.itemsLimit)
    }
  }
}
