/*
 * DataAdapter2 moves the single nullable "makeRebill" string of MakeRebillMutation between JSON
 * and Data. It reads names with selectName until that call returns something other than 0.
 */
package com.valberel.custom.adapter

import com.valberel.custom.MakeRebillMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of MakeRebillMutation.
 */
object MakeRebillResponseAdapter {
  object DataAdapter2 : Adapter<MakeRebillMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("makeRebill")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeRebillMutation.Data {
      var makeRebill: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> makeRebill = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no "makeRebill" field the result is Data(makeRebill = null), while a string such as
      // "a" becomes Data(makeRebill = "a").
      return MakeRebillMutation.Data(makeRebill = makeRebill)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeRebillMutation.Data) {
      writer.name("makeRebill")
      // Writes JSON null when makeRebill is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.makeRebill)
    }
  }
}
