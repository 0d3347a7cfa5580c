/*
 * Writes GameInput as its one gameId field, a JSON integer, into an object the caller has opened
 * and will close; parsing is unsupported.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameIdAdapter2 : Adapter<GameInput> {
  /**
   * Parsing always throws IllegalStateException, so this adapter can only write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInput) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
  }
}
