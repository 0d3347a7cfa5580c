/*
 * Serializes the variables of GetFastPaymentUrlQuery into a JSON request body and refuses to parse
 * them back. host is always written as a non-null string, while amount and refCode are written
 * only when they are Optional.Present, so an absent value drops the key instead of sending null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetFastPaymentUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PaymentInputAdapter2 : Adapter<GetFastPaymentUrlQuery> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetFastPaymentUrlQuery {
    // Only the write direction is supported, so any call to parse throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetFastPaymentUrlQuery
  ) {
    // Absent skips the key entirely, while Present(null) still writes the key with an explicit
    // JSON null.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    writer.name("host")
    StringAdapter.toJson(writer, customScalarAdapters, value.host)
    if (value.refCode is Optional.Present) {
      writer.name("refCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refCode)
    }
  }

}
