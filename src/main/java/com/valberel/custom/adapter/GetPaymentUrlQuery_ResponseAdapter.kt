/*
 * Turns a three-level JSON answer, {"viewer": {"paymentUrl": {"url": ...}}}, into
 * GetPaymentUrlQuery objects and writes them back. Data passes the "viewer" object to Viewer,
 * Viewer passes "paymentUrl" to PaymentUrl, and PaymentUrl reads the "url" string. Each nested
 * step goes through obj(), so the inner adapter reads and writes the braces of its object. Each
 * fromJson loops on selectName against its own RESPONSE_NAMES, takes index 0 as its one field and
 * leaves the loop on any other result.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetPaymentUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GetPaymentUrlQuery.
 */
object GetPaymentUrlQuery_ResponseAdapter {
  object Data : Adapter<GetPaymentUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentUrlQuery.Data {
      var viewer: GetPaymentUrlQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into viewer = null without calling Viewer, and an absent
          // field leaves the same null.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentUrlQuery.Data(viewer = viewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentUrlQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetPaymentUrlQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("paymentUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentUrlQuery.Viewer {
      var paymentUrl: GetPaymentUrlQuery.PaymentUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"paymentUrl": {"url": "a"}} this yields Viewer(PaymentUrl(url = "a")), while
          // {"paymentUrl": null} yields Viewer(paymentUrl = null).
          0 -> paymentUrl = PaymentUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentUrlQuery.Viewer(paymentUrl = paymentUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentUrlQuery.Viewer) {
      writer.name("paymentUrl")
      // toJson mirrors fromJson by writing each name before its value, so the output has the same
      // shape that fromJson reads.
      PaymentUrl.obj().nullable().toJson(writer, customScalarAdapters, value.paymentUrl)
    }
  }

  object PaymentUrl : Adapter<GetPaymentUrlQuery.PaymentUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentUrlQuery.PaymentUrl {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for "url", so url may be null even when the
          // field is present.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentUrlQuery.PaymentUrl(url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentUrlQuery.PaymentUrl) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
