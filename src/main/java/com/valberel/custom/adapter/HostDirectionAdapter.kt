/*
 * Writes the variables of GetPaymentUrlQuery as name and value pairs into a JSON object the caller
 * has already opened: host as a string, direction through DirectionAdapter, and refCode only when
 * it is set. The keys come out in the order of the calls.
 */
package com.valberel.custom.adapter

import graphql.DirectionAdapter
import com.valberel.custom.GetPaymentUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object HostDirectionAdapter : Adapter<GetPaymentUrlQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentUrlQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentUrlQuery) {
    writer.name("host")
    StringAdapter.toJson(writer, customScalarAdapters, value.host)
    writer.name("direction")
    // Serialized by DirectionAdapter, so the JSON form of direction is decided there.
    DirectionAdapter.toJson(writer, customScalarAdapters, value.direction)
    // Absent omits refCode entirely, while Present(null) writes it as a JSON null through
    // NullableStringAdapter.
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refCode)
    }
  }
}
