/*
 * Emits a ReCaptchaQuery's type field through AppTypeAdapter, then an optional appId, in that
 * order, leaving the enclosing JSON object to the caller.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ReCaptchaQuery
import com.apollographql.apollo3.api.present
import typeadapter.AppTypeAdapter

/**
 * Serializes ReCaptchaQuery as a GraphQL input object; it only writes JSON and never reads it.
 */
object TypeAndAppIdAdapter : com.apollographql.apollo3.api.Adapter<ReCaptchaQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ReCaptchaQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ReCaptchaQuery) {
    writer.name("type")
    // type has no Optional check, so it is written on every call.
    AppTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    // appId is written only when Present; if it is Absent the key is left out, while Present(null)
    // emits a JSON null.
    if (value.appId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("appId")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appId)
    }
  }
}
