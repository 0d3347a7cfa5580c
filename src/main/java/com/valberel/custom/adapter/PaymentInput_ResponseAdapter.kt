/*
 * Maps the PaymentInput answer {"viewer": {"retryPaymentUrl": ...}} to Data and Payment and back.
 * Data passes the "viewer" object to PaymentAdapter through obj().nullable(), and PaymentAdapter
 * reads the nullable "retryPaymentUrl" string into url. The Kotlin names differ from the JSON
 * names (payment for "viewer", url for "retryPaymentUrl"), so both directions use the JSON names
 * explicitly.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of PaymentInput.
 */
object PaymentInput_ResponseAdapter {
  object Data : Adapter<PaymentInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInput.Data {
      var payment: PaymentInput.Payment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "viewer" gives payment = null without calling PaymentAdapter.
          0 -> payment = PaymentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentInput.Data(payment = payment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInput.Data) {
      writer.name("viewer")
      PaymentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.payment)
    }
  }

  object PaymentAdapter : Adapter<PaymentInput.Payment> {
    val RESPONSE_NAMES: List<String> = listOf("retryPaymentUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInput.Payment {
      // Starts null and stays null if the field is absent.
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"retryPaymentUrl": "a"} this returns Payment(url = "a"), and without the field url is
      // null.
      return PaymentInput.Payment(url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInput.Payment) {
      writer.name("retryPaymentUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
