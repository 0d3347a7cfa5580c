/*
 * Converts the deleteSeveralMessages key of a JSON response into ChoicesInput.Data and writes it
 * back, using one Boolean that may be null, so that a JSON null and a missing key both end up as
 * null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ChoicesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of ChoicesInput.
 */
object ChoicesInput_ResponseAdapter {
  object Data : Adapter<ChoicesInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteSeveralMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChoicesInput.Data {
      var deleteSeveralMessages: Boolean? = null
      // The reader must already be inside the response object. The loop keeps reading until
      // selectName returns something other than 0, and a repeated key overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteSeveralMessages = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChoicesInput.Data(deleteSeveralMessages = deleteSeveralMessages)
    }

    /**
     * Writes only the name and the value, so the caller must have opened the enclosing JSON object
     * first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChoicesInput.Data) {
      writer.name("deleteSeveralMessages")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteSeveralMessages)
    }
  }
}
