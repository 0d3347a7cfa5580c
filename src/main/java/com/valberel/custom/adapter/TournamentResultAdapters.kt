/*
 * Converts the TournamentResultQuery response between JSON and its data classes. ViewerDataAdapter
 * reads the top-level "viewerTournamentResult" field and hands that object to
 * ViewerTournamentResultAdapter. That adapter reads __typename, rewinds, and passes the same
 * object to a private fragment adapter. The fragment adapter reads __typename again, rewinds, and
 * delegates to StandingsFragmentAdapter. Writing follows the same chain, with every level writing
 * into one shared JSON object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TournamentResultQuery
import com.valberel.custom.fragment.StandingsFragmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TournamentResultAdapters {
  object ViewerDataAdapter: Adapter<TournamentResultQuery.TournamentResultQueryData> {
    /**
     * The position of a name in this list is the number that selectName returns and the when
     * branch matches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "viewerTournamentResult"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentResultQuery.TournamentResultQueryData {
      var _viewerTournamentResult: TournamentResultQuery.ViewerTournamentResult? = null
      // Loops until selectName reports something other than index 0; if the field never appears,
      // viewerTournamentResult stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) handles the nested object's braces and buffers its content so the inner
          // adapters can rewind; nullable() turns a JSON null into a null property.
          0 -> _viewerTournamentResult = ViewerTournamentResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentResultQuery.TournamentResultQueryData(
        viewerTournamentResult = _viewerTournamentResult
      )
    }
  
    /**
     * Writes only a field name and value; the enclosing object braces are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentResultQuery.TournamentResultQueryData) {
      writer.name("viewerTournamentResult")
      ViewerTournamentResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewerTournamentResult)
    }
  }
  
  object ViewerTournamentResultAdapter: Adapter<TournamentResultQuery.ViewerTournamentResult> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentResultQuery.ViewerTournamentResult {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException rather than building a result.
      check(__typename != null) { "__typename was not found" }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the beginning of the rewound object, so it sees
      // __typename as well as the fields StandingsFragmentAdapter needs.
      return TournamentResultQuery.ViewerTournamentResult(
        __typename = __typename,
        fragments = ViewerTournamentResultFragmentAdapter.fromJson(reader, customScalarAdapters)
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentResultQuery.ViewerTournamentResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No braces are written here, so the fragment fields land in the same object as __typename,
      // which obj(true) in the caller opens and closes.
      ViewerTournamentResultFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }
  
    /**
     * Private because it is only reached through ViewerTournamentResultAdapter, which rewinds the
     * reader before calling it.
     */
    private object ViewerTournamentResultFragmentAdapter: Adapter<TournamentResultQuery.ViewerTournamentResult.ViewerTournamentResultFragments> {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentResultQuery.ViewerTournamentResult.ViewerTournamentResultFragments {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) { "__typename was not found" }
        // Read the same object again for the fragment fields
        reader.rewind()
        return TournamentResultQuery.ViewerTournamentResult.ViewerTournamentResultFragments(
          standingsFragment = StandingsFragmentAdapters.StandingsFragmentAdapter.fromJson(reader, customScalarAdapters)
        )
      }
  
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentResultQuery.ViewerTournamentResult.ViewerTournamentResultFragments) {
        // Writes no __typename of its own, because the outer adapter has already written it into
        // this object.
        StandingsFragmentAdapters.StandingsFragmentAdapter.toJson(writer, customScalarAdapters, value.standingsFragment)
      }
    }
  }
}
