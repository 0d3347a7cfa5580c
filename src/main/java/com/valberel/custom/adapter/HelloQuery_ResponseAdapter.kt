/*
 * Reads and writes the single nullable "hello" string of HelloQuery's HelloData. fromJson loops on
 * selectName until it returns something other than index 0. toJson writes the name before the
 * value, so it must run inside an object the caller has already opened.
 */
package com.valberel.custom.adapter

import com.valberel.custom.HelloQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of HelloQuery.
 */
object HelloQuery_ResponseAdapter {
  object Data : Adapter<HelloQuery.HelloData> {
    val RESPONSE_NAMES: List<String> = listOf("hello")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelloQuery.HelloData {
      var hello: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hello = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "hello" and an explicit null both give hello = null.
      return HelloQuery.HelloData(hello = hello)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelloQuery.HelloData) {
      writer.name("hello")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hello)
    }
  }
}
