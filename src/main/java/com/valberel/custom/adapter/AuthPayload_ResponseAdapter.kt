/*
 * Reads the boolean answer to userCheckPasswordResetToken into AuthPayload.Data and writes it back
 * under the same key. NullableBooleanAdapter accepts a JSON null. The loop also stops at any index
 * but 0, so an absent key yields null rather than an error.
 */
package com.valberel.custom.adapter

import com.valberel.custom.AuthPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of AuthPayload.
 */
object AuthPayload_ResponseAdapter {
  object Data : Adapter<AuthPayload.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userCheckPasswordResetToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPayload.Data {
      var userCheckPasswordResetToken: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userCheckPasswordResetToken = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthPayload.Data(userCheckPasswordResetToken = userCheckPasswordResetToken)
    }

    /**
     * Emits a name/value pair only, so the enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPayload.Data) {
      writer.name("userCheckPasswordResetToken")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userCheckPasswordResetToken)
    }
  }
}
