/*
 * Maps the ReadMessagesQuery response to ReadMessagesData and back, reading and writing the
 * readSeveralMessages key as the nullable count. Both methods handle only the fields of an object
 * that the caller has already opened.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ReadMessagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of ReadMessagesQuery.
 */
object ReadMessagesQuery_ResponseAdapter {
  object Data : Adapter<ReadMessagesQuery.ReadMessagesData> {
    val RESPONSE_NAMES: List<String> = listOf("readSeveralMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMessagesQuery.ReadMessagesData {
      var count: Int? = null
      // The loop runs until selectName finds no further wanted key, and keys outside
      // RESPONSE_NAMES are skipped; {"readSeveralMessages": 5} yields count = 5, and an absent key
      // yields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReadMessagesQuery.ReadMessagesData(count = count)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMessagesQuery.ReadMessagesData) {
      writer.name("readSeveralMessages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
