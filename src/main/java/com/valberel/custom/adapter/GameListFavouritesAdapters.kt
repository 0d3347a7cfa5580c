/*
 * Reads and writes the JSON for a result holding one nullable gameListFavourites object.
 * DataAdapter handles the top-level data object and passes the nested object to
 * GameListFavouriteAdapter. That adapter reads __typename, rewinds the buffered object and replays
 * it through a private fragment adapter. The fragment adapter rewinds once more and hands the same
 * fields to GameFragmentAdapter. Writing follows the same path, so every field ends up in one JSON
 * object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery.GameListFavourite
import com.valberel.custom.GameListQuery.GameListQueryData
import com.valberel.custom.fragment.GameFragments.GameFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameListFavouritesAdapters {
  /**
   * Parses data from JSON and also serializes data to JSON
   */
  object DataAdapter : Adapter<GameListQueryData> {
    val RESPONSE_NAMES: List<String> = listOf("gameListFavourites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameListQueryData {
      var _gameListFavourites: GameListFavourite? = null
      while(true) {
        // Any result other than 0 ends the loop; if the key never appears, the field stays null.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewinds inside GameListFavouriteAdapter can
          // replay it, and nullable() turns a JSON null into a null field.
          0 -> _gameListFavourites = GameListFavouriteAdapter.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameListQueryData(
        gameListFavourites = _gameListFavourites
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameListQueryData,
    ) {
      writer.name("gameListFavourites")
      // A null gameListFavourites is written as an explicit JSON null, not left out.
      GameListFavouriteAdapter.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.gameListFavourites)
    }
  }

  /**
   * Parses data from JSON and also serializes data to JSON
   */
  object GameListFavouriteAdapter : Adapter<GameListFavourite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameListFavourite {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // __typename is pure field
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }

      // A missing __typename fails the whole parse instead of producing a partial object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // This jumps back to the start of the buffered object so the fragment adapter sees every
      // field, including those the loop above skipped; without the obj(true) buffering set up in
      // DataAdapter there would be nothing to replay.
      reader.rewind()
      val fragments = FavouriteFragmentAdapter.fromJson(reader, customScalarAdapters)

      return GameListFavourite(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameListFavourite,
    ) {
      // No beginObject here, because obj() wraps this call, so __typename and the fragment fields
      // below go into one shared object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)


      FavouriteFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Parses the fragment fields of a favourite from JSON and also serializes them to JSON
     */
    private object FavouriteFragmentAdapter :
        Adapter<GameListFavourite.GameListFavouriteFragments> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GameListFavourite.GameListFavouriteFragments {
        var __typename: String? = null
        loop@while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> {
              // __typename is pure field
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }

        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }

        // This is a second replay of the same object, so GameFragmentAdapter starts again from its
        // first field.
        reader.rewind()
        val gameFragment = GameFragmentAdapter.fromJson(reader, customScalarAdapters)

        return GameListFavourite.GameListFavouriteFragments(
          gameFragment = gameFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GameListFavourite.GameListFavouriteFragments,
      ) {
        // __typename is not written here because GameListFavouriteAdapter has already written it
        // into the same object.
        GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment)
      }
    }
  }
}
