/*
 * Reads the cancelPayout mutation's answer into CancelPayoutMutation.Data and writes it back under
 * the same key. The value is a nullable boolean. The selectName loop breaks on anything but index
 * 0, so an absent key leaves it null, the same as an explicit JSON null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.CancelPayoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of CancelPayoutMutation.
 */
object CancelPayoutMutation_ResponseAdapter {
  object Data : Adapter<CancelPayoutMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cancelPayout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPayoutMutation.Data {
      var cancelPayout: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cancelPayout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelPayoutMutation.Data(cancelPayout = cancelPayout)
    }

    /**
     * Emits only the pair, even for a null value, inside an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelPayoutMutation.Data) {
      writer.name("cancelPayout")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelPayout)
    }
  }
}
