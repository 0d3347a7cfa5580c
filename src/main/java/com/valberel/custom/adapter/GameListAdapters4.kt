/*
 * Converts the gameListPopular response between JSON and PaginationInput2 objects.
 * GameListPopularAdapter reads the one top-level field and passes its object to
 * GameListItemAdapter. That adapter reads __typename, rewinds the reader and lets its private
 * fragment adapter read the same object again. The fragment adapter in turn rewinds and hands the
 * object to GameFragments.GameFragmentAdapter. Writing follows the same nesting.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PaginationInput2
import com.valberel.custom.fragment.GameFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GameListAdapters4 {
  public object GameListPopularAdapter : Adapter<PaginationInput2.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("gameListPopular")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInput2.Data {
      var gameListPopular: PaginationInput2.GameListItem? = null
      while (true) {
        // selectName returns 0 only for "gameListPopular". Any other result ends the loop, so the
        // data keeps whatever value was read, or null if the field never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) builds a buffered object adapter, so the nested adapters can rewind.
          // nullable() turns a JSON null into a null gameListPopular.
          0 -> gameListPopular = GameListItemAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaginationInput2.Data(
        gameListPopular = gameListPopular
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginationInput2.Data,
    ) {
      writer.name("gameListPopular")
      GameListItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.gameListPopular)
    }
  }

  public object GameListItemAdapter : Adapter<PaginationInput2.GameListItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInput2.GameListItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, before any fragment fields are
      // parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      // The reader goes back to the start of the object, so the fragment adapter sees every field
      // again, including the ones the loop above skipped. This relies on the buffered reader from
      // obj(true).
      reader.rewind()
      val edge = GameListItemFragmentAdapter.fromJson(reader, customScalarAdapters)
      return PaginationInput2.GameListItem(
        __typename = __typename,
        edge = edge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginationInput2.GameListItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename.
      GameListItemFragmentAdapter.toJson(writer, customScalarAdapters, value.edge)
    }

    private object GameListItemFragmentAdapter : Adapter<PaginationInput2.GameListItem.Edge> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginationInput2.GameListItem.Edge {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }

        // Rewinding again lets GameFragmentAdapter read the object from its first field, with its
        // own view of __typename and the other fields.
        reader.rewind()
        val gameFragment = GameFragments.GameFragmentAdapter.fromJson(reader, customScalarAdapters)
        return PaginationInput2.GameListItem.Edge(
          gameFragment = gameFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PaginationInput2.GameListItem.Edge,
      ) {
        // Only the fragment's fields are written here. The outer adapter has already written
        // __typename.
        GameFragments.GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment)
      }
    }
  }
}
