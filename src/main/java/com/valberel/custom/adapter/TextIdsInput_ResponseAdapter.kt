/*
 * Converts the TextIdsInput response, whose textBlocks key holds a list of objects that each carry
 * one text string. Data composes TextIdAdapter with list and nullable wrappers to read the array,
 * and TextIdAdapter reads the fields of each element.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TextIdsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of TextIdsInput.
 */
object TextIdsInput_ResponseAdapter {
  object Data : Adapter<TextIdsInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("textBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextIdsInput.Data {
      var texts: List<TextIdsInput.TextId?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the outside in: the outer nullable accepts a null list, list() walks the array,
          // the inner nullable accepts null elements, and obj() opens each element. For example,
          // {"textBlocks": [{"text": "a"}, null]} gives [TextId("a"), null].
          0 -> texts = TextIdAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TextIdsInput.Data(texts = texts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextIdsInput.Data) {
      writer.name("textBlocks")
      TextIdAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.texts)
    }
  }

  object TextIdAdapter : Adapter<TextIdsInput.TextId> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextIdsInput.TextId {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element object without text throws at the !!, which fails the whole list rather than
      // skipping that element.
      return TextIdsInput.TextId(text = text!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextIdsInput.TextId) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
