/*
 * Serializes a PasswordResetInput for a GraphQL request: token and newPassword always, then
 * refCode and affData only when set. Parsing one from JSON is rejected.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PasswordResetInput
import com.apollographql.apollo3.api.present

object PasswordResetInputAdapter : com.apollographql.apollo3.api.Adapter<PasswordResetInput> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PasswordResetInput {
    // This type is only ever sent to the server, so any read attempt fails here instead of
    // building a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: PasswordResetInput) {
    writer.name("token")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("newPassword")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
        value.newPassword)
    // An Absent optional adds no key, while an explicit Present(null) still writes the key with a
    // JSON null value.
    if (value.refCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("refCode")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.refCode)
    }
    if (value.affData is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("affData")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.affData)
    }
  }
}
