/*
 * Turns the ReadAllMessagesQuery response into its Data object and back: fromJson reads only the
 * readAllMessages integer into unreadCount, and toJson writes that one key. Neither method opens
 * or closes an object, so the caller must already have positioned the reader or writer inside the
 * response object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ReadAllMessagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of ReadAllMessagesQuery.
 */
object ReadAllMessagesQuery_ResponseAdapter {
  object Data : Adapter<ReadAllMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("readAllMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadAllMessagesQuery.Data {
      var unreadCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave unreadCount null, and a repeated key keeps
          // its last value; {"readAllMessages": 3} gives unreadCount = 3.
          0 -> unreadCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReadAllMessagesQuery.Data(unreadCount = unreadCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadAllMessagesQuery.Data) {
      writer.name("readAllMessages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
    }
  }
}
