/*
 * Reads and writes the nullable "logout" Boolean of LogoutMutation's Data, which is stored in a
 * property named value. The loop stops on any selectName result other than 0.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of LogoutMutation.
 */
object LogoutMutation_ResponseAdapter {
  object Data : Adapter<LogoutMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "logout" field and an explicit null both produce value = null, so callers cannot
      // tell them apart from this result.
      return LogoutMutation.Data(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
      writer.name("logout")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
