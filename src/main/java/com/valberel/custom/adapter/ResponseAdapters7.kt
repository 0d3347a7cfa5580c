/*
 * Converts the JSON response for a query with one nullable "tournament" field to and from
 * IdInput.Data. DataAdapter passes the tournament object to TournamentAdapter. TournamentAdapter
 * reads __typename, then rewinds the same object so FragmentsAdapter can read it from the start
 * and pass it to TournamentFragmentAdapters.TournamentFragmentAdapter. Writing follows the same
 * path, with no rewind.
 */
package com.valberel.custom.adapter

import com.valberel.custom.IdInput
import com.valberel.custom.fragment.TournamentFragmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseAdapters7 {

  object DataAdapter : Adapter<IdInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput.Data {
      var _tournament: IdInput.Tournament? = null
      // Loops until selectName returns an index outside RESPONSE_NAMES, which is how the end of
      // the object ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the tournament object, so the rewind calls inside TournamentAdapter
          // can work; nullable lets a JSON null leave _tournament as null.
          0 -> _tournament = TournamentAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return IdInput.Data(
        tournament = _tournament
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IdInput.Data
    ) {
      writer.name("tournament")
      // The name is written even when tournament is null, and nullable then writes a JSON null for
      // it.
      TournamentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object TournamentAdapter : Adapter<IdInput.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IdInput.Tournament {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tournament object without __typename is rejected with an exception instead of producing
      // a Tournament.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Read the same object again for its fragments
      reader.rewind()
      // After the rewind, the fragments are parsed from the object's first field, so __typename
      // and every other field are visible to them.
      val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
      return IdInput.Tournament(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IdInput.Tournament
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name precedes the fragments, because the fragment adapter writes its own fields into
      // the same open object.
      FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object FragmentsAdapter : Adapter<IdInput.Tournament.Fragments> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          IdInput.Tournament.Fragments {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Repeats the check in TournamentAdapter, since this adapter reads the rewound object
        // independently.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // Rewinds again so the fragment adapter also starts at the object's first field.
        reader.rewind()
        val tournamentFragment =
            TournamentFragmentAdapters.TournamentFragmentAdapter.fromJson(reader,
            customScalarAdapters)
        return IdInput.Tournament.Fragments(
          tournamentFragment = tournamentFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: IdInput.Tournament.Fragments
      ) {
        // Writes only the fragment's fields, because TournamentAdapter.toJson has already written
        // __typename.
        TournamentFragmentAdapters.TournamentFragmentAdapter.toJson(writer, customScalarAdapters,
            value.tournamentFragment)
      }
    }
  }
}
