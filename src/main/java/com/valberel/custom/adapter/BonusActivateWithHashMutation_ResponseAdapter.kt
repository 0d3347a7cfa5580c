/*
 * Reads the single boolean result of the bonusActivateWithHash mutation into
 * BonusActivateWithHashMutation.Data and writes it back under that name. The value may be true,
 * false or null. A missing key also gives null, because the loop ends as soon as selectName
 * returns anything but 0.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusActivateWithHashMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of BonusActivateWithHashMutation.
 */
object BonusActivateWithHashMutation_ResponseAdapter {
  object Data : Adapter<BonusActivateWithHashMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bonusActivateWithHash")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusActivateWithHashMutation.Data {
      var bonusActivateWithHash: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bonusActivateWithHash = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusActivateWithHashMutation.Data(bonusActivateWithHash = bonusActivateWithHash)
    }

    /**
     * Writes only the pair; the caller owns the surrounding object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusActivateWithHashMutation.Data) {
      writer.name("bonusActivateWithHash")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bonusActivateWithHash)
    }
  }
}
