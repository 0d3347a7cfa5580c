/*
 * Writes the three string variables of BonusReceiveMutation: bonusId, hash and userId, in that
 * order. fromJson always throws IllegalStateException, so the adapter works only in the request
 * direction.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusReceiveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of BonusReceiveMutation.
 */
object BonusReceiveInputAdapter : Adapter<BonusReceiveMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusReceiveMutation =
      throw IllegalStateException("Input type used in output position")

  /**
   * StringAdapter is not nullable, so each of the three values must be a non-null String. Only
   * name/value pairs are written, inside an object the caller opens.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusReceiveMutation) {
    writer.name("bonusId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bonusId)
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
