/*
 * Writes the paymentId variable of CancelPayoutMutation as a single integer field into an object
 * the caller has opened; parsing always throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.CancelPayoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentIdAdapter : Adapter<CancelPayoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPayoutMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPayoutMutation) {
    // The name must come before its value, since JsonWriter pairs each value with the name written
    // just before it.
    writer.name("paymentId")
    IntAdapter.toJson(writer, customScalarAdapters, value.paymentId)
  }
}
