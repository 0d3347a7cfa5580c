/*
 * Converts the nullable Boolean "markBonusesVisited" of MarkBonusesVisitedMutation between JSON
 * and Data. The same name is used in both directions, so a value written by toJson reads back
 * unchanged through fromJson.
 */
package com.valberel.custom.adapter

import com.valberel.custom.MarkBonusesVisitedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of MarkBonusesVisitedMutation.
 */
object MarkBonusesVisitedMutation_ResponseAdapter {
  object Data : Adapter<MarkBonusesVisitedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markBonusesVisited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkBonusesVisitedMutation.Data {
      // Null until the field is read, and it stays null when the answer omits the field.
      var markBonusesVisited: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading goes through NullableBooleanAdapter, so an explicit null is accepted as well
          // as true or false.
          0 -> markBonusesVisited = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkBonusesVisitedMutation.Data(markBonusesVisited = markBonusesVisited)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkBonusesVisitedMutation.Data) {
      writer.name("markBonusesVisited")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.markBonusesVisited)
    }
  }
}
