/*
 * Reads a viewer response, an object holding a oneClickUrl string, into
 * GetFastPaymentUrlQuery.Data and writes it back. The nested adapter is the object named Viewer,
 * which shares its name with the data class it fills. Data reaches it through obj() and
 * nullable(), so viewer and oneClickUrl may each be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetFastPaymentUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GetFastPaymentUrlQuery.
 */
object GetFastPaymentUrlQuery_ResponseAdapter {
  object Data : Adapter<GetFastPaymentUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFastPaymentUrlQuery.Data {
      var viewer: GetFastPaymentUrlQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Viewer here is the adapter object in this file, not GetFastPaymentUrlQuery.Viewer. A
          // JSON null viewer gives null without calling it.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFastPaymentUrlQuery.Data(viewer = viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFastPaymentUrlQuery.Data) {
      writer.name("viewer")
      // A null viewer is written as JSON null, matching what fromJson accepts.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetFastPaymentUrlQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("oneClickUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFastPaymentUrlQuery.Viewer {
      var oneClickUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> oneClickUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty viewer object {} yields Viewer(oneClickUrl = null).
      return GetFastPaymentUrlQuery.Viewer(oneClickUrl = oneClickUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFastPaymentUrlQuery.Viewer) {
      writer.name("oneClickUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.oneClickUrl)
    }
  }
}
