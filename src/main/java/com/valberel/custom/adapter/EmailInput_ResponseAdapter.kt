/*
 * Maps the restorePasswordByMail key of a JSON response to EmailInput.Data and back, holding it as
 * a Boolean that may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.EmailInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of EmailInput.
 */
object EmailInput_ResponseAdapter {
  object Data : Adapter<EmailInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("restorePasswordByMail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailInput.Data {
      var restorePasswordByMail: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears more than once, each pass through the loop overwrites the variable,
          // so the last value wins.
          0 -> restorePasswordByMail = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmailInput.Data(restorePasswordByMail = restorePasswordByMail)
    }

    /**
     * Writes a name and value only; opening and closing the enclosing JSON object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailInput.Data) {
      writer.name("restorePasswordByMail")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.restorePasswordByMail)
    }
  }
}
