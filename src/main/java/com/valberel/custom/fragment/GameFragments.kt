/*
 * Converts game-page JSON into GameFragment3 and back. GameFragmentAdapter reads the outer object
 * and hands each list item to GameListAdapter. That adapter reads the item's __typename, rewinds
 * the reader, and passes the same item to GameFragmentDataAdapter, so the inner fragment's fields
 * come from the one JSON object. Writing runs the same path, emitting __typename and then the
 * fragment's fields into that same object.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a GameFragment3, the page of games every game-list query selects.
 */
object GameFragments {
  object GameFragmentAdapter : Adapter<GameFragment3> {
    /**
     * The order of this list fixes the indices matched in fromJson: gameList is 0 and totalCount
     * is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("gameList", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameFragment3 {
      var gameList: List<GameFragment3.GameList?>? = null
      var totalCount: Int? = null
      // Loops until selectName reports no further matching name, so the two fields may arrive in
      // either order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item so that GameListAdapter can rewind it. Both the items and
          // the list itself may be null.
          0 -> gameList = GameListAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is required, and a response without it throws NullPointerException here, while
      // gameList may stay null.
      return GameFragment3(gameList = gameList, totalCount = totalCount!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameFragment3) {
      writer.name("gameList")
      GameListAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.gameList)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads __typename, then rewinds so the game fragment sees the whole item.
   */
  object GameListAdapter : Adapter<GameFragment3.GameList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameFragment3.GameList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException before the fragment is read.
      check(__typename != null) { "__typename was not found" }
      // The loop above has already consumed the item's fields. Without the rewind, the fragment
      // adapter would start at the end of the object and find nothing.
      reader.rewind()
      val gameFragment2 = GameFragmentAdapters.GameFragmentDataAdapter.fromJson(reader, customScalarAdapters)
      return GameFragment3.GameList(__typename = __typename, gameFragment2 = gameFragment2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameFragment3.GameList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go straight into the current object
      // beside __typename.
      GameFragmentAdapters.GameFragmentDataAdapter.toJson(writer, customScalarAdapters, value.gameFragment2)
    }
  }
}
