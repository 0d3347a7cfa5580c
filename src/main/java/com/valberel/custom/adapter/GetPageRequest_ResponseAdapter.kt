/*
 * Reads a page response, an object with a contents array of strings, into GetPageRequest.Data and
 * writes it back. Data delegates the page object to PageAdapter via obj() and nullable().
 * PageAdapter reads contents directly with a list adapter, so there is no per-element object
 * adapter.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetPageRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GetPageRequest.
 */
object GetPageRequest_ResponseAdapter {
  object Data : Adapter<GetPageRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPageRequest.Data {
      var page: GetPageRequest.Page? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> page = PageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null page key gives Data(page = null).
      return GetPageRequest.Data(page = page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPageRequest.Data) {
      writer.name("page")
      PageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object PageAdapter : Adapter<GetPageRequest.Page> {
    val RESPONSE_NAMES: List<String> = listOf("contents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPageRequest.Page {
      // Filled from the JSON key contents, despite the singular property name.
      var content: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter.list().nullable() accepts a null array and null elements; for
          // ["a",null], content becomes a list of "a" followed by null.
          0 -> content = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPageRequest.Page(content = content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPageRequest.Page) {
      writer.name("contents")
      // Writes under contents, the same key that fromJson reads.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
