/*
 * Reads and writes the "viewerLoyaltyPercent" integer of LabelData as the nullable loyaltyPercent.
 * The loop ends on the first selectName result other than 0, and a missing or null value leaves
 * loyaltyPercent null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LabelData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the events of LabelData.
 */
object LabelDataAdapters {
  object DataAdapter : Adapter<LabelData.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewerLoyaltyPercent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelData.Data {
      var loyaltyPercent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, so {"viewerLoyaltyPercent": null} gives
          // Data(loyaltyPercent = null) rather than an error.
          0 -> loyaltyPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LabelData.Data(loyaltyPercent = loyaltyPercent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelData.Data) {
      writer.name("viewerLoyaltyPercent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.loyaltyPercent)
    }
  }
}
