/*
 * Writes the pushSubscriptionData variable of MobileAppSubscriptionMutation as one required string
 * field inside an object the caller has opened and will close.
 */
package com.valberel.custom.adapter

import com.valberel.custom.MobileAppSubscriptionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushSubscriptionAdapter : Adapter<MobileAppSubscriptionMutation> {
  /**
   * Parsing this type always throws IllegalStateException, so the adapter can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppSubscriptionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MobileAppSubscriptionMutation) {
    writer.name("pushSubscriptionData")
    StringAdapter.toJson(writer, customScalarAdapters, value.pushSubscriptionData)
  }
}
