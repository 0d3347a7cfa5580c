/*
 * Turns a JSON object describing one game into a GameDetailsFragment and writes it back, handing
 * the nested tournament object to TournamentAdapter. Reading loops over the object's names with
 * selectName and keeps each listed value in a nullable local, then builds the result and forces
 * the required values non-null. Writing emits the same names in list order and passes each value
 * to a scalar adapter.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters that read and write [GameDetailsFragment] and its optional tournament as JSON.
 */
object GameDetailsFragmentAdapters {

  object GameDetailsDataAdapter : Adapter<GameDetailsFragment> {
    /**
     * The positions in this list are the indices matched by the when branches in fromJson, so
     * reordering or inserting names means renumbering those branches.
     */
    val responseNames = listOf(
      "id",
      "name",
      "url",
      "demoUrl",
      "isHasDemo",
      "mobileIcon",
      "isFavourite",
      "tournament"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetailsFragment {
      // Every local starts null so that an absent name can be detected, and if a name repeats, the
      // later value overwrites the earlier one.
      var _id: Int? = null
      var _name: String? = null
      var _url: String? = null
      var _demoUrl: String? = null
      var _isHasDemo: Boolean? = null
      var _mobileIcon: String? = null
      var _isFavourite: Boolean? = null
      var _tournament: GameDetailsFragment.Tournament? = null
      while (true) {
        // Any index without a branch, returned once no further listed name is found, ends the
        // loop.
        when (reader.selectName(responseNames)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _demoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isHasDemo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _mobileIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isFavourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the nested object's braces around TournamentAdapter, and nullable() lets
          // a JSON null give a null tournament.
          7 -> _tournament = TournamentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, url, isHasDemo and isFavourite are required, and !! throws NullPointerException if any
      // was absent. For {"id":5,"url":"u","isHasDemo":false,"isFavourite":true}, the result has id
      // 5 and null name, demoUrl, mobileIcon and tournament.
      return GameDetailsFragment(
        id = _id!!,
        name = _name,
        url = _url!!,
        demoUrl = _demoUrl,
        isHasDemo = _isHasDemo!!,
        mobileIcon = _mobileIcon,
        isFavourite = _isFavourite!!,
        tournament = _tournament
      )
    }

    /**
     * Writes only the fields, not the enclosing braces, and writes null optional values as JSON
     * null instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetailsFragment) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("demoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.demoUrl)
      writer.name("isHasDemo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHasDemo)
      writer.name("mobileIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileIcon)
      writer.name("isFavourite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
      writer.name("tournament")
      TournamentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object TournamentAdapter : Adapter<GameDetailsFragment.Tournament> {
    val responseNames = listOf(
      "id"
    )

    /**
     * Reads only the tournament's id, and the !! below throws NullPointerException when id is
     * absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetailsFragment.Tournament {
      var _id: Int? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameDetailsFragment.Tournament(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetailsFragment.Tournament) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
