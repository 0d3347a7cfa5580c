/*
 * Serializes the bonus-activation mutation's variables as GraphQL input by writing bonusId, userId
 * and hash as strings into a JSON object that the caller has already opened; reading is refused
 * because these values only travel outward.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusActivateWithHashMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BonusInputAdapter2 : Adapter<BonusActivateWithHashMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusActivateWithHashMutation {
    // This is reached only if the adapter is misused to read a response, since input values are
    // never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BonusActivateWithHashMutation,
  ) {
    writer.name("bonusId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bonusId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
  }
}
