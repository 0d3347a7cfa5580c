/*
 * Writes the variables of BonusDeactivateMutation as a single bonusId string pair, and never reads
 * them back.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusDeactivateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of BonusDeactivateMutation.
 */
object BonusDeactivateInputAdapter : Adapter<BonusDeactivateMutation> {
  /**
   * Always throws IllegalStateException, so this adapter cannot be used to parse a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusDeactivateMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusDeactivateMutation) {
    writer.name("bonusId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bonusId)
  }
}
