/*
 * Turns the AutoLoginMutation variables into JSON fields for a request. token is always written,
 * while refCode and affData are written only when they were supplied. The names go into an object
 * that the caller has already opened.
 */
package com.valberel.custom.adapter

import com.valberel.custom.AutoLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes an AutoLoginMutation to JSON and can only write. Reading throws because an input type
 * never appears in a response.
 */
public object AccountInputAdapter : Adapter<AutoLoginMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginMutation =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutoLoginMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // Absent leaves the key out of the request entirely, while Present(null) still writes the key
    // with an explicit JSON null.
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      // present() unwraps the Optional before the nullable string adapter writes the value inside
      // it.
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.refCode)
    }
    if (value.affData is Optional.Present) {
      writer.name("affData")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.affData)
    }
  }
}
