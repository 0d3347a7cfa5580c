/*
 * Maps the userConfirmEmail key of a JSON response to the value property of
 * ConfirmEmailMutation.Data and back, as a Boolean that may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ConfirmEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of ConfirmEmailMutation.
 */
object ConfirmEmailMutation_ResponseAdapter {
  object Data : Adapter<ConfirmEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userConfirmEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEmailMutation.Data {
      // Stays null when userConfirmEmail never appears or holds JSON null, so callers cannot tell
      // those two cases apart.
      var value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmEmailMutation.Data(value = value)
    }

    /**
     * The key written here must match RESPONSE_NAMES, so that a written object reads back into the
     * same value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEmailMutation.Data) {
      writer.name("userConfirmEmail")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
