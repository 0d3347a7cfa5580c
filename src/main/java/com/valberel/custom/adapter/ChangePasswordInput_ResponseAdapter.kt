/*
 * Reads the userChangePassword result into ChangePasswordInput.Data and writes it back under the
 * same key. It works on the response side: fromJson fills a single nullable boolean, which stays
 * null when the key is missing or null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ChangePasswordInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of ChangePasswordInput.
 */
object ChangePasswordInput_ResponseAdapter {
  object Data : Adapter<ChangePasswordInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userChangePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordInput.Data {
      var userChangePassword: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"userChangePassword": false} gives Data(false), while {} gives
          // Data(null).
          0 -> userChangePassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangePasswordInput.Data(userChangePassword = userChangePassword)
    }

    /**
     * Writes the pair only; the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordInput.Data) {
      writer.name("userChangePassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userChangePassword)
    }
  }
}
