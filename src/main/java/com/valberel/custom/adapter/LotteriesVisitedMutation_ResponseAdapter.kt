/*
 * Maps the "markLotteriesVisited" field of the LotteriesVisitedMutation answer to the nullable
 * lotteriesVisited property and back, using NullableBooleanAdapter in both directions.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LotteriesVisitedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of LotteriesVisitedMutation.
 */
object LotteriesVisitedMutation_ResponseAdapter {
  object Data : Adapter<LotteriesVisitedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markLotteriesVisited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotteriesVisitedMutation.Data {
      var lotteriesVisited: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only known name. Any other selectName result goes to the else branch,
          // which breaks out of the loop and ends reading of this object.
          0 -> lotteriesVisited = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LotteriesVisitedMutation.Data(lotteriesVisited = lotteriesVisited)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotteriesVisitedMutation.Data) {
      writer.name("markLotteriesVisited")
      // The name must be written before its value, so the caller has to have opened the enclosing
      // object.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lotteriesVisited)
    }
  }
}
