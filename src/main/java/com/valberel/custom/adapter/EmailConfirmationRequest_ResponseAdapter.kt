/*
 * Maps the userSendConfirmationEmail key of a JSON response to the success property of
 * EmailConfirmationRequest.Data and back, as a Boolean that may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.EmailConfirmationRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of EmailConfirmationRequest.
 */
object EmailConfirmationRequest_ResponseAdapter {
  object Data : Adapter<EmailConfirmationRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userSendConfirmationEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailConfirmationRequest.Data {
      // Remains null both when the key is missing and when its value is JSON null.
      var success: Boolean? = null
      // Any result from selectName other than 0 ends the loop, so the reader must be positioned
      // inside the response object before this call.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmailConfirmationRequest.Data(success = success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailConfirmationRequest.Data) {
      writer.name("userSendConfirmationEmail")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
