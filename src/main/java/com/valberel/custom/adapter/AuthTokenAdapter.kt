/*
 * Writes an AuthPayload as a GraphQL input object holding just its token string; reading one back
 * from JSON always throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.AuthPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AuthTokenAdapter : Adapter<com.valberel.custom.AuthPayload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPayload {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPayload,
  ) {
    // Only the field name and value are written here; the enclosing object is opened and closed by
    // the caller.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
