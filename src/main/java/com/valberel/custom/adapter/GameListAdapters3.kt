/*
 * Converts the JSON response of GameListQuery3 to and from its model objects. Reading goes from
 * the top-level data down to the optional gameListByType object. The item adapter reads its
 * __typename first, then rewinds the reader so the fragments adapter can read the same object
 * again. The fragments adapter rewinds once more for GameFragments.GameFragmentAdapter, which
 * builds the game fragment. Writing follows the same path, putting __typename and the fragment
 * fields into one JSON object, and the rewinds depend on that object being buffered through
 * obj(true).
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery3
import com.valberel.custom.fragment.GameFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for GameListQuery3.
 */
object GameListAdapters3 {
    /**
     * Reads and writes the top-level data, which holds only the nullable gameListByType field.
     */
    object GameListByTypeAdapter : Adapter<GameListQuery3.GameListData> {
        val RESPONSE_NAMES = listOf("gameListByType")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery3.GameListData {
            var gameListByType: GameListQuery3.GameListItem? = null

            // Keeps reading until selectName returns something other than index 0, so a response
            // without gameListByType leaves it null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so the later rewinds can re-read it, and
                    // nullable turns a JSON null into a null item.
                    0 -> gameListByType = GameListItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GameListQuery3.GameListData(gameListByType)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery3.GameListData) {
            writer.name("gameListByType")
            // Writes the field name and then either null or the nested object, mirroring the read
            // path.
            GameListItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameListByType)
        }
    }

    object GameListItemAdapter : Adapter<GameListQuery3.GameListItem> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery3.GameListItem {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Fails with IllegalStateException when the object carries no __typename, because the
            // item cannot be built without it.
            check(__typename != null) { "__typename was not found" }

            // Rewinds to the start of the buffered object so the fragments adapter sees every
            // field again, including __typename.
            reader.rewind()
            val fragments = GameListItemFragmentsAdapter
                .fromJson(reader, customScalarAdapters)

            return GameListQuery3.GameListItem(__typename, fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery3.GameListItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same JSON object right after __typename, not
            // into a nested object.
            GameListItemFragmentsAdapter.toJson(writer, customScalarAdapters, value.gameListItemFragments)
        }

        private object GameListItemFragmentsAdapter : Adapter<GameListQuery3.GameListItem.GameListItemFragments> {
            val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery3.GameListItem.GameListItemFragments {
                var __typename: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                check(__typename != null) { "__typename was not found" }

                // Rewinds again so GameFragmentAdapter reads the whole object from its start
                // instead of from just past __typename.
                reader.rewind()
                val gameFragment = GameFragments.GameFragmentAdapter.fromJson(reader, customScalarAdapters)
                return GameListQuery3.GameListItem.GameListItemFragments(gameFragment)
            }

            /**
             * Writes only the fragment's fields, because GameListItemAdapter.toJson has already
             * written __typename.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery3.GameListItem.GameListItemFragments) {
                GameFragments.GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment)
            }
        }
    }
}
