/*
 * Reads the receive-bonus mutation's answer into BonusReceiveMutation.Data, where the JSON key
 * bonusReceiveWithHash fills the Kotlin field bonusReceive. It writes the value back the same way.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusReceiveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of BonusReceiveMutation.
 */
object BonusReceiveMutation_ResponseAdapter {
  object Data : Adapter<BonusReceiveMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bonusReceiveWithHash")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusReceiveMutation.Data {
      // Stays null when the key is absent or its value is null. For example,
      // {"bonusReceiveWithHash": true} gives Data(true).
      var bonusReceive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bonusReceive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusReceiveMutation.Data(bonusReceive = bonusReceive)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusReceiveMutation.Data) {
      // Uses the JSON name, not the field name, so a round trip keeps the server's key.
      writer.name("bonusReceiveWithHash")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bonusReceive)
    }
  }
}
