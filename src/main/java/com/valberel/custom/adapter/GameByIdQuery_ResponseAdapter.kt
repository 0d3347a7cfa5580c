/*
 * Reads a gameById response into GameByIdQuery.GameByIdData and writes it back, across three
 * nested levels. Data reads the outer key and hands its object to GameAdapter. GameAdapter reads
 * isFavourite and an optional tournament object, which it passes on to TournamentAdapter. Each
 * nested hop uses obj() to step into the inner JSON object, and nullable() where a null is
 * accepted. As a result, gameById and tournament may be null, but isFavourite and the tournament
 * id may not.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GameByIdQuery.
 */
object GameByIdQuery_ResponseAdapter {
  object Data : Adapter<GameByIdQuery.GameByIdData> {
    val RESPONSE_NAMES: List<String> = listOf("gameById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameByIdQuery.GameByIdData {
      var game: GameByIdQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameByIdQuery.GameByIdData(game = game)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameByIdQuery.GameByIdData) {
      writer.name("gameById")
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  /**
   * Declared before GameAdapter but used only by it; Kotlin objects can refer to each other
   * regardless of declaration order.
   */
  object TournamentAdapter : Adapter<GameByIdQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameByIdQuery.Tournament {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tournament object without an id makes id!! throw, and the exception propagates out
      // through GameAdapter and Data.
      return GameByIdQuery.Tournament(id = id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameByIdQuery.Tournament) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object GameAdapter : Adapter<GameByIdQuery.Game> {
    val RESPONSE_NAMES: List<String> = listOf("isFavourite", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameByIdQuery.Game {
      var isFavourite: Boolean? = null
      var tournament: GameByIdQuery.Tournament? = null
      // Fields may arrive in either order. For {"tournament":{"id":5},"isFavourite":false},
      // selectName yields 1 then 0, giving Game(isFavourite = false, tournament = Tournament(id =
      // 5)).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFavourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> tournament = TournamentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isFavourite is required; tournament stays null if its key is absent or holds JSON null.
      return GameByIdQuery.Game(isFavourite = isFavourite!!, tournament = tournament)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameByIdQuery.Game) {
      writer.name("isFavourite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
      writer.name("tournament")
      TournamentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }
}
