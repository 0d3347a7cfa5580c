/*
 * Serializes a ChoicesInput as GraphQL input JSON; it can only be written, because reading one
 * back throws. Only the field body is emitted, so the caller must already have opened the
 * enclosing object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ChoicesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object IdsInputAdapter : Adapter<ChoicesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChoicesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter,
	  customScalarAdapters: CustomScalarAdapters, value: ChoicesInput) {
    // When ids is absent, the key is left out entirely, whereas Present(null) still writes "ids":
    // null.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
