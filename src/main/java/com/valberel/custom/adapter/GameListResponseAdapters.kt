/*
 * Parses and writes the data of a game list query whose root holds one nullable gameListByName
 * object. GameListDataAdapter reads the root and hands that object to GameListItemAdapter. That
 * adapter reads __typename, rewinds, and passes the same object to its private fragments adapter.
 * The fragments adapter checks __typename again, rewinds once more and lets GameFragmentAdapter
 * parse every field. Writing runs the same chain, so the fragment's fields land in the item's JSON
 * object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQueryData
import com.valberel.custom.fragment.GameFragments.GameFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GameListResponseAdapters {
  public object GameListDataAdapter : Adapter<GameListQueryData.GameListQueryRoot> {
    public val RESPONSE_NAMES: List<String> = listOf("gameListByName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameListQueryData.GameListQueryRoot {
      // Stays null if the key is absent or its value is JSON null; the root is still built either
      // way.
      var gameListByName: GameListQueryData.GameListItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the item object so the rewind calls further down can read it again
          // from the start.
          0 -> gameListByName =
              GameListItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameListQueryData.GameListQueryRoot(
          gameListByName = gameListByName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameListQueryData.GameListQueryRoot,
    ) {
      writer.name("gameListByName")
      // A null item is written as JSON null by the nullable wrapper.
      GameListItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameListByName)
    }
  }

  public object GameListItemAdapter : Adapter<GameListQueryData.GameListItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameListQueryData.GameListItem {
      var `__typename`: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails the whole parse rather than yielding a partial item.
      if (`__typename` == null) throw IllegalStateException("__typename was not found")
      // Returns to the object's start so the fragments adapter sees every field, including ones
      // the loop above passed over.
      reader.rewind()
      val fragments = GameListItemFragmentsAdapter.fromJson(reader, customScalarAdapters)
      return GameListQueryData.GameListItem(
          `__typename` = `__typename`,
          fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameListQueryData.GameListItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call: the fragment's fields go straight into the same
      // object, after __typename.
      GameListItemFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object GameListItemFragmentsAdapter :
        Adapter<GameListQueryData.GameListItem.GameListItemFragments> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GameListQueryData.GameListItem.GameListItemFragments {
        var `__typename`: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (`__typename` == null) {
          throw IllegalStateException("__typename was not found")
        }

        reader.rewind()

        // The fragment is parsed for every __typename, with no type check, so gameFragment3 is
        // always filled. For example, {"__typename":"Game",...} is read once for the type,
        // rewound, then read in full by GameFragmentAdapter.
        return GameListQueryData.GameListItem.GameListItemFragments(
            gameFragment3 = GameFragmentAdapter.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GameListQueryData.GameListItem.GameListItemFragments,
      ) {
        GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment3)
      }
    }

  }
}
