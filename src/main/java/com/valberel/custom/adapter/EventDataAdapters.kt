/*
 * Converts a viewerMessage response, a single message object, into EventData.Data and back.
 * DataAdapter reads the outer key and delegates the nested object to ContentAdapter through obj().
 * The nullable() wrapper means a null viewerMessage gives a null message. ContentAdapter reads
 * five fields in any order; it requires id and isRead and leaves title, text and createdAt
 * optional.
 */
package com.valberel.custom.adapter

import com.valberel.custom.EventData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the events of EventData.
 */
object EventDataAdapters {
  object DataAdapter : Adapter<EventData.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewerMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventData.Data {
      var message: EventData.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = ContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventData.Data(message = message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventData.Data) {
      writer.name("viewerMessage")
      ContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }

  object ContentAdapter : Adapter<EventData.Content> {
    /**
     * The positions in this list are the branch numbers in fromJson. Reordering the list without
     * changing the when branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "text", "createdAt", "isRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventData.Content {
      var id: Int? = null
      var title: String? = null
      var text: String? = null
      var createdAt: Any? = null
      var isRead: Boolean? = null
      // Keys may arrive in any order. For {"isRead":true,"id":7}, selectName yields 4 then 0,
      // giving Content(id = 7, isRead = true) with title, text and createdAt null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is kept untyped, as whatever value NullableAnyAdapter reads, so callers must
          // inspect its runtime type.
          3 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and isRead are read with non-null adapters and unwrapped with !!. If either key is
      // missing, building Content throws NullPointerException.
      return EventData.Content(id = id!!, title = title, text = text, createdAt = createdAt, isRead = isRead!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventData.Content) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("isRead")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
    }
  }
}
