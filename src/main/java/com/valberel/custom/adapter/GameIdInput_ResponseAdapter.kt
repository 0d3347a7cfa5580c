/*
 * Reads the addGameToFavourites result of a response, an object with an isFavourite Boolean, into
 * GameIdInput.Data and writes it back. Unlike most adapters here, neither level is nullable: Data
 * wraps FavouriteAdapter in obj() alone, and both levels finish with !!.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GameIdInput.
 */
object GameIdInput_ResponseAdapter {
  object Data : Adapter<GameIdInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addGameToFavourites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameIdInput.Data {
      var favourite: GameIdInput.Favourite? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), a JSON null here is passed on to the object adapter rather than
          // turned into null.
          0 -> favourite = FavouriteAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // addGameToFavourites must be present; if the key never appears, favourite!! throws
      // NullPointerException.
      return GameIdInput.Data(favourite = favourite!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameIdInput.Data) {
      writer.name("addGameToFavourites")
      // value.favourite is non-null, so the output always contains an object for
      // addGameToFavourites.
      FavouriteAdapter.obj().toJson(writer, customScalarAdapters, value.favourite)
    }
  }

  object FavouriteAdapter : Adapter<GameIdInput.Favourite> {
    val RESPONSE_NAMES: List<String> = listOf("isFavourite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameIdInput.Favourite {
      var isFavourite: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isFavourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule applies one level down: a favourite object without isFavourite cannot be
      // built.
      return GameIdInput.Favourite(isFavourite = isFavourite!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameIdInput.Favourite) {
      writer.name("isFavourite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
    }
  }
}
