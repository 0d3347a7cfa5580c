/*
 * Converts the JSON response of GameListQuery4 to and from its Kotlin classes using Apollo's
 * streaming reader and writer. DataAdapter reads the top-level gameListTable field through
 * GameListTableAdapter, wrapped with obj(true) and nullable. GameListTableAdapter scans for
 * __typename, then rewinds so FragmentsAdapter, and through it GameFragments.GameFragmentAdapter,
 * re-reads the same object from its start. Writing follows the same nesting.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery4
import com.valberel.custom.fragment.GameFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameListQueryAdapter {
  object GameListTableAdapter: Adapter<GameListQuery4.GameListTable> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery4.GameListTable {
      var __typename: String? = null
      while(true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, so 0 means __typename;
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename fails here with IllegalStateException before any fragment is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }
      // rewind returns to the start of this object so the fragment adapters see every field, which
      // relies on the object having been buffered by obj(true) in DataAdapter.
      reader.rewind()
      val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
      return GameListQuery4.GameListTable(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery4.GameListTable) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragments, so their fields go into the same JSON object right
      // after __typename.
      FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object FragmentsAdapter: Adapter<GameListQuery4.GameListTable.GameListTableFragments> {
      val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery4.GameListTable.GameListTableFragments {
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }
        // The second rewind lets GameFragmentAdapter read the whole object again, including
        // __typename.
        reader.rewind()
        val gameFragment = GameFragments.GameFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GameListQuery4.GameListTable.GameListTableFragments(
          gameFragment = gameFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery4.GameListTable.GameListTableFragments) {
        GameFragments.GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment)
      }
    }
  }

  object DataAdapter: Adapter<GameListQuery4.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "gameListTable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery4.Data {
      var gameListTable: GameListQuery4.GameListTable? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewinds above can work, and nullable turns a JSON
          // null into a null table.
          0 -> gameListTable = GameListTableAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If gameListTable never appears in the response, it stays null rather than failing.
      return GameListQuery4.Data(
        gameListTable = gameListTable
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery4.Data) {
      writer.name("gameListTable")
      GameListTableAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameListTable)
    }
  }
}
