/*
 * Reads and writes the nullable Boolean "updateMobileAppSubscription" of
 * MobileAppSubscriptionMutation's Data, using the same JSON name in both directions.
 */
package com.valberel.custom.adapter

import com.valberel.custom.MobileAppSubscriptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of MobileAppSubscriptionMutation.
 */
object MobileAppSubscriptionMutation_ResponseAdapter {
  object Data : Adapter<MobileAppSubscriptionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateMobileAppSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppSubscriptionMutation.Data {
      // Left null when the field is absent, so an empty object gives a Data with a null value
      // instead of an error.
      var updateMobileAppSubscription: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 is handled, and selectName's other results end the loop through the else
          // branch.
          0 -> updateMobileAppSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MobileAppSubscriptionMutation.Data(updateMobileAppSubscription = updateMobileAppSubscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppSubscriptionMutation.Data) {
      writer.name("updateMobileAppSubscription")
      // toJson writes the name first, then true, false or null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateMobileAppSubscription)
    }
  }
}
