/*
 * Reads the checkPassword boolean into CheckPasswordQuery.Data, where it is stored in a field
 * named value. It writes the boolean back under the JSON name checkPassword. A null or missing key
 * leaves value null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.CheckPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of CheckPasswordQuery.
 */
object CheckPasswordQuery_ResponseAdapter {
  object Data : Adapter<CheckPasswordQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("checkPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckPasswordQuery.Data {
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop, so an empty object gives Data(null).
          0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckPasswordQuery.Data(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckPasswordQuery.Data) {
      writer.name("checkPassword")
      // value.value is the boolean held inside the Data passed in.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
