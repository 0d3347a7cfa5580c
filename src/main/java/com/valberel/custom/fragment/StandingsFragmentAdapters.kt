/*
 * Converts a StandingsFragment to and from Apollo JSON. fromJson reads place, score and totalBets
 * in whatever order the keys arrive, and toJson writes them back in a fixed order. Place and score
 * may be null, but totalBets must be present.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StandingsFragmentAdapters {
  object StandingsFragmentAdapter : Adapter<StandingsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "place",
        "score",
        "totalBets"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StandingsFragment {
      var place: Int? = null
      var score: Double? = null
      var totalBets: Int? = null

      while (true) {
        // An index of 0 to 2 picks the matching name in RESPONSE_NAMES; any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalBets = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalBets!! throws when the JSON never supplied totalBets, so a missing key fails the
      // whole parse instead of producing a default.
      return StandingsFragment(
        place = place,
        score = score,
        totalBets = totalBets!!
      )
    }

    /**
     * Writes all three keys in list order; a null place or score is written as an explicit JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StandingsFragment
    ) {
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("totalBets")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalBets)
    }
  }
}
