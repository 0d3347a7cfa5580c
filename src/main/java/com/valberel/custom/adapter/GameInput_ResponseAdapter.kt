/*
 * Reads the removeGameFromFavourites result of a response, an object with an isFavourite Boolean,
 * into GameInput.Data and writes it back. Data hands the nested object to
 * RemoveGameFromFavouritesAdapter through obj(), with no nullable() wrapper. Both the outer object
 * and its isFavourite field are therefore required.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GameInput.
 */
object GameInput_ResponseAdapter {
  object Data : Adapter<GameInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeGameFromFavourites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInput.Data {
      // Starts as null only to mark that the key has not been seen yet; the return below refuses
      // to keep it null.
      var removeGameFromFavourites: GameInput.RemoveGameFromFavourites? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> removeGameFromFavourites = RemoveGameFromFavouritesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException via !! when the response lacks removeGameFromFavourites.
      return GameInput.Data(removeGameFromFavourites = removeGameFromFavourites!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInput.Data) {
      writer.name("removeGameFromFavourites")
      // Always writes a nested object, since the value passed in is never null.
      RemoveGameFromFavouritesAdapter.obj().toJson(writer, customScalarAdapters, value.removeGameFromFavourites)
    }
  }

  object RemoveGameFromFavouritesAdapter : Adapter<GameInput.RemoveGameFromFavourites> {
    val RESPONSE_NAMES: List<String> = listOf("isFavourite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInput.RemoveGameFromFavourites {
      var isFavourite: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFavourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isFavourite must appear in the nested object, or !! throws before any result exists.
      return GameInput.RemoveGameFromFavourites(isFavourite = isFavourite!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInput.RemoveGameFromFavourites) {
      writer.name("isFavourite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
    }
  }
}
