/*
 * Writes a GameInput2 as GraphQL input JSON. gameUrl and host are always written as non-null
 * strings. refCode is written only when its Optional is Present, so an Absent value leaves the key
 * out of the object. Reading throws, since the type is only sent.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GameInputAdapter : Adapter<GameInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInput2 {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameInput2,
  ) {
    writer.name("gameUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.gameUrl)

    writer.name("host")
    StringAdapter.toJson(writer, customScalarAdapters, value.host)

    // A Present that holds null still writes "refCode": null. Only Absent skips the field.
    if (value.refCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("refCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refCode)
    }
  }
}
