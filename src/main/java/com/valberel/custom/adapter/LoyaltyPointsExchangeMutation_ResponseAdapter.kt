/*
 * Reads and writes the nullable Boolean "loyaltyPointsExchange" of LoyaltyPointsExchangeMutation,
 * which is held in the property value.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LoyaltyPointsExchangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of LoyaltyPointsExchangeMutation.
 */
object LoyaltyPointsExchangeMutation_ResponseAdapter {
  object Data : Adapter<LoyaltyPointsExchangeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("loyaltyPointsExchange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyPointsExchangeMutation.Data {
      // Stays null unless index 0 is selected, so {} and {"loyaltyPointsExchange": null} give the
      // same Data(value = null).
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null here instead of failing on it.
          0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoyaltyPointsExchangeMutation.Data(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyPointsExchangeMutation.Data) {
      writer.name("loyaltyPointsExchange")
      // Emits the key and then true, false or null, matching what fromJson accepts.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
