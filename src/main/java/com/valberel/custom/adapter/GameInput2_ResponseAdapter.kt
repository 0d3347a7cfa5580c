/*
 * Reads a gameUrl response, an object holding a url string, into GameInput2.Data and writes it
 * back. Data reads the outer key, and GameAdapter reads the nested object, reached through obj()
 * and made optional with nullable().
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GameInput2.
 */
object GameInput2_ResponseAdapter {
  object Data : Adapter<GameInput2.Data> {
    val RESPONSE_NAMES: List<String> = listOf("gameUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInput2.Data {
      var game: GameInput2.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for gameUrl yields game = null; an object is read by GameAdapter.
          0 -> game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameInput2.Data(game = game)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInput2.Data) {
      writer.name("gameUrl")
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object GameAdapter : Adapter<GameInput2.Game> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Reads url with the non-null StringAdapter, so a game object that is present is expected to
     * carry a url string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInput2.Game {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If url never appears, url!! throws NullPointerException and no Game is built.
      return GameInput2.Game(url = url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInput2.Game) {
      writer.name("url")
      // Writes the url that fromJson required, so written output meets the same rule when read
      // back.
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
