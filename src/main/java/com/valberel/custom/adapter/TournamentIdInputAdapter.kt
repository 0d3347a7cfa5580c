/*
 * Writes the tournamentId variable of TournamentResultQuery as one named string field; it only
 * serializes and never parses.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TournamentResultQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TournamentIdInputAdapter : Adapter<TournamentResultQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentResultQuery {
    // Variables are only sent and never read back from a response, so every read fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentResultQuery,
  ) {
    // No beginObject is called here, so the caller must already have opened the enclosing object.
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
  }
}
