/*
 * Writes a GameIdInput as a one-field GraphQL input object holding its gameId; reading one throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameIdInput

object GameIdAdapter : com.apollographql.apollo3.api.Adapter<GameIdInput> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GameIdInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GameIdInput) {
    writer.name("gameId")
    // gameId is written through the non-null Int adapter with no Optional check, so every output
    // contains it.
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
  }
}
