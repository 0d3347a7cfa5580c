/*
 * Builds MessagesQuery results from JSON of the form {"messages": {"items": [...]}} and writes
 * them back. Data reads "messages" through MessagesAdapter, which reads the "items" array through
 * ItemAdapter, so control passes down one level per object. The chain
 * ItemAdapter.obj().nullable().list().nullable() lets the array itself be null and lets any
 * element be null, while each non-null element must be a full item object. Within an item, "id"
 * and "isRead" are required and the other fields are optional.
 */
package com.valberel.custom.adapter

import com.valberel.custom.MessagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of MessagesQuery.
 */
object MessagesQuery_ResponseAdapter {
  object Data : Adapter<MessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesQuery.Data {
      var messages: MessagesQuery.Messages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> messages = MessagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesQuery.Data(messages = messages)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesQuery.Data) {
      writer.name("messages")
      MessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object ItemAdapter : Adapter<MessagesQuery.Item> {
    /**
     * The position of each name is its branch index in fromJson, so reordering this list without
     * reordering the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "text", "createdAt", "isRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesQuery.Item {
      var id: Int? = null
      var title: String? = null
      var text: String? = null
      // createdAt is read with NullableAnyAdapter, so it holds whatever JSON value arrives,
      // without conversion to any date type.
      var createdAt: Any? = null
      var isRead: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter here and BooleanAdapter at index 4 have no null case, unlike the readers
          // for title and text.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id and isRead throws NullPointerException when either field is absent, so an
      // item like {"id": 3} fails instead of producing an Item.
      return MessagesQuery.Item(id = id!!, title = title, text = text, createdAt = createdAt, isRead = isRead!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesQuery.Item) {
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

  object MessagesAdapter : Adapter<MessagesQuery.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesQuery.Messages {
      var items: List<MessagesQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading [{"id": 1, "isRead": false}, null] gives a two-element list whose second entry
          // is null, while a JSON null in place of the array gives items = null.
          0 -> items = ItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesQuery.Messages(items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesQuery.Messages) {
      writer.name("items")
      ItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
