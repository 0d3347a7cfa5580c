/*
 * Serializes the JoinTournamentMutation variables into a single tournamentId field for a request,
 * and as an input-only adapter it refuses to read.
 */
package com.valberel.custom.adapter

import com.valberel.custom.JoinTournamentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TournamentInputAdapter : Adapter<JoinTournamentMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinTournamentMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JoinTournamentMutation,
  ) {
    writer.name("tournamentId")
    // IntAdapter has no Optional or null handling, so tournamentId is always written as a plain
    // integer.
    IntAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
  }
}
