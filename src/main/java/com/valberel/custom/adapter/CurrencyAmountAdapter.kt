/*
 * Writes a WheelQuery as the currencyCode and denomination fields of a GraphQL input object;
 * reading one back always throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WheelQuery

object CurrencyAmountAdapter : com.apollographql.apollo3.api.Adapter<WheelQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): WheelQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: WheelQuery) {
    // There is no beginObject call here, so the caller must already have the JSON object open;
    // both fields are always written, in this order.
    writer.name("currencyCode")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.name("denomination")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.denomination)
  }
}
