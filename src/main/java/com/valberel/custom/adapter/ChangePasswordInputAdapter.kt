/*
 * Writes a ChangePasswordInput as GraphQL input JSON: currentPassword and then newPassword, each
 * as a non-null string. Reading is rejected because the type is only sent.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ChangePasswordInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChangePasswordInputAdapter : Adapter<ChangePasswordInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordInput {
    // error() throws IllegalStateException, so this adapter can only be used to write JSON.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordInput,
  ) {
    writer.name("currentPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentPassword)

    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
