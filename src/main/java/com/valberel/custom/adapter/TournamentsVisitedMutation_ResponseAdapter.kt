/*
 * Maps the TournamentsVisitedMutation result to Data and back, carrying the markTournamentsVisited
 * key as the nullable tournamentsVisited flag. The braces around the fields are left to the
 * caller.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TournamentsVisitedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of TournamentsVisitedMutation.
 */
object TournamentsVisitedMutation_ResponseAdapter {
  object Data : Adapter<TournamentsVisitedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("markTournamentsVisited")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentsVisitedMutation.Data {
      var tournamentsVisited: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips keys outside RESPONSE_NAMES. A missing or null markTournamentsVisited
          // leaves the flag null rather than false, and a repeated key keeps its last value.
          0 -> tournamentsVisited = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentsVisitedMutation.Data(tournamentsVisited = tournamentsVisited)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentsVisitedMutation.Data) {
      writer.name("markTournamentsVisited")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tournamentsVisited)
    }
  }
}
