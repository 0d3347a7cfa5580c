/*
 * Maps the JSON answer for HostInput onto its Data and Support types. Data reads the "siteMirror"
 * object through SupportAdapter, which reads the "supportPhone" string. The JSON names differ from
 * the Kotlin property names, so both directions keep them paired: "siteMirror" goes to support and
 * "supportPhone" goes to phone. Both levels are nullable, and a missing field leaves null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.HostInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of HostInput.
 */
object HostInput_ResponseAdapter {
  object Data : Adapter<HostInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("siteMirror")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HostInput.Data {
      var support: HostInput.Support? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object, and nullable() turns a JSON null into a
          // null Support without calling SupportAdapter.
          0 -> support = SupportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HostInput.Data(support = support)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HostInput.Data) {
      writer.name("siteMirror")
      SupportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.support)
    }
  }

  object SupportAdapter : Adapter<HostInput.Support> {
    val RESPONSE_NAMES: List<String> = listOf("supportPhone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HostInput.Support {
      var phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HostInput.Support(phone = phone)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HostInput.Support) {
      // Writes under "supportPhone" so that fromJson reads the same value back into phone.
      writer.name("supportPhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
