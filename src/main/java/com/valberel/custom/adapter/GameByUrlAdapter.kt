/*
 * Reads and writes the JSON data of GameByUrlQuery. QueryDataAdapter handles the top-level object
 * and passes the "gameByUrl" value, or null, to GameInfoAdapter, which is wrapped by obj(true) so
 * that the object is buffered. GameInfoAdapter first scans for "__typename" and then rewinds the
 * buffered object so GameInfoFragmentsAdapter can scan it again from the start. That adapter
 * rewinds once more before GameDetailsDataAdapter reads the fragment's fields. On output the same
 * chain writes "__typename" and then the fragment's fields into one JSON object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameByUrlQuery
import com.valberel.custom.fragment.GameDetailsFragmentAdapters.GameDetailsDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GameByUrlAdapter {
  public object QueryDataAdapter : Adapter<GameByUrlQuery.GameByUrlData> {
    /**
     * A name's position in this list is the index that selectName returns, so 0 means "gameByUrl".
     */
    public val RESPONSE_NAMES: List<String> = listOf("gameByUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameByUrlQuery.GameByUrlData {
      var _gameByUrl: GameByUrlQuery.GameInfo? = null

      // The loop ends on the first result other than 0, including the end of the object; if the
      // key never appears, the field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind calls inside GameInfoAdapter
          // can work, and nullable() turns a JSON null into a null gameByUrl.
          0 -> _gameByUrl = GameInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameByUrlQuery.GameByUrlData(
        gameByUrl = _gameByUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameByUrlQuery.GameByUrlData
    ) {
      writer.name("gameByUrl")
      // Writes null when gameByUrl is null; otherwise the nested adapters fill a single object.
      GameInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameByUrl)
    }
  }

  public object GameInfoAdapter : Adapter<GameByUrlQuery.GameInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameByUrlQuery.GameInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no "__typename", so a GameInfo is never
      // built without one.
      check(__typename != null) { "__typename was not found" }

      // Goes back to the start of the buffered object, because the loop above has already consumed
      // names that the fragment reader needs.
      reader.rewind()
      val _fragments = GameInfoFragmentsAdapter.fromJson(reader, customScalarAdapters)

      return GameByUrlQuery.GameInfo(
        __typename = __typename,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameByUrlQuery.GameInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here, so the fragment fields go into the same object, right after
      // "__typename".
      GameInfoFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object GameInfoFragmentsAdapter : Adapter<GameByUrlQuery.GameInfo.GameInfoFragments> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GameByUrlQuery.GameInfo.GameInfoFragments {
        var __typename: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        check(__typename != null) { "__typename was not found" }

        // This second rewind has the same purpose: GameDetailsDataAdapter must see the object from
        // its first field.
        reader.rewind()
        val _gameDetailsFragment = GameDetailsDataAdapter.fromJson(reader, customScalarAdapters)

        return GameByUrlQuery.GameInfo.GameInfoFragments(
          gameDetailsFragment = _gameDetailsFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GameByUrlQuery.GameInfo.GameInfoFragments
      ) {
        // All fragment fields are written by GameDetailsDataAdapter.
        GameDetailsDataAdapter.toJson(writer, customScalarAdapters, value.gameDetailsFragment)
      }
    }
  }
}
