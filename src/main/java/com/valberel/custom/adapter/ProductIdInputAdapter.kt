/*
 * Serializes a BonusStoreBuyProductMutation as one "productId" integer field, so only its
 * productId is written and nothing else of the mutation; calling fromJson on it throws instead of
 * decoding.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusStoreBuyProductMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductIdInputAdapter: Adapter<BonusStoreBuyProductMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusStoreBuyProductMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusStoreBuyProductMutation
  ) {
    // Only the field name and its value are emitted here; the surrounding object braces must be
    // opened and closed by whoever calls toJson.
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
