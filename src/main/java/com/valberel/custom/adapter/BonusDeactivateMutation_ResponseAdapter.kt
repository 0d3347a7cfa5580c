/*
 * Reads the bonusDeactivate mutation's boolean answer into BonusDeactivateMutation.Data and writes
 * it back under the same key. The value goes through NullableBooleanAdapter, and the loop breaks
 * on any index other than 0. So true or false comes through as is, while a null value or a missing
 * key both yield Data(null).
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusDeactivateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of BonusDeactivateMutation.
 */
object BonusDeactivateMutation_ResponseAdapter {
  object Data : Adapter<BonusDeactivateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bonusDeactivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusDeactivateMutation.Data {
      var bonusDeactivate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bonusDeactivate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusDeactivateMutation.Data(bonusDeactivate = bonusDeactivate)
    }

    /**
     * The caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusDeactivateMutation.Data) {
      writer.name("bonusDeactivate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bonusDeactivate)
    }
  }
}
