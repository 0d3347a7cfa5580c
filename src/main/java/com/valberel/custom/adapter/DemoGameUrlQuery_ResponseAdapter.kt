/*
 * Turns a response whose demoGameUrl key holds an object with a url string into
 * DemoGameUrlQuery.Data, and writes the same shape back. Data handles the outer key and hands the
 * nested object to GameAdapter through obj(), which enters and leaves the inner JSON object. The
 * nullable() wrapper lets the whole demoGameUrl value be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.DemoGameUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of DemoGameUrlQuery.
 */
object DemoGameUrlQuery_ResponseAdapter {
  object Data : Adapter<DemoGameUrlQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("demoGameUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DemoGameUrlQuery.Data {
      var game: DemoGameUrlQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for demoGameUrl gives game = null without calling GameAdapter.
          0 -> game = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DemoGameUrlQuery.Data(game = game)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DemoGameUrlQuery.Data) {
      writer.name("demoGameUrl")
      // Mirrors the read path, so a null game is written as JSON null.
      GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object GameAdapter : Adapter<DemoGameUrlQuery.Game> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DemoGameUrlQuery.Game {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required. If the nested object has no url key, url!! throws NullPointerException
      // instead of building a Game.
      return DemoGameUrlQuery.Game(url = url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DemoGameUrlQuery.Game) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
