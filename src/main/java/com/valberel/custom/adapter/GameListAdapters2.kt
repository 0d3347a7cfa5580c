package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery5
import com.valberel.custom.fragment.GameFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameListAdapters {
    object GameListNewAdapter : Adapter<GameListQuery5.GameListNew> {

        /**
         * Only __typename is read here; every other field is skipped and left for the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery5.GameListNew {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val __typename = typename

            // A response object without __typename is rejected, because the wrapper cannot be
            // built without it.
            check(__typename != null) {
                "__typename was not found"
            }

            // Reads the same object again for the fragment fields
            reader.rewind()
            val gameListNewFragment = GameListNewFragmentAdapter.fromJson(reader, customScalarAdapters)

            return GameListQuery5.GameListNew(
                __typename = __typename,
                gameListNewFragment = gameListNewFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery5.GameListNew) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No object is opened here, so the fragment's fields are written into the same JSON
            // object right after __typename.
            GameListNewFragmentAdapter.toJson(writer, customScalarAdapters, value.gameListNewFragment)
        }

        /**
         * Holds no fields of its own; it exists to check __typename and then hand the same object
         * to the game fragment adapter.
         */
        private object GameListNewFragmentAdapter : Adapter<GameListQuery5.GameListNew.GameListNewFragment> {

            val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery5.GameListNew.GameListNewFragment {
                var typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                val __typename = typename

                check(__typename != null) {
                    "__typename was not found"
                }

                // The rewind lets the game fragment adapter read the whole object from its start,
                // including fields skipped above.
                reader.rewind()
                val gameFragment3 = GameFragments.GameFragmentAdapter.fromJson(reader, customScalarAdapters)

                return GameListQuery5.GameListNew.GameListNewFragment(
                    gameFragment3 = gameFragment3
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery5.GameListNew.GameListNewFragment) {
                GameFragments.GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment3)
            }
        }
    }

    object GameListDataAdapter : Adapter<GameListQuery5.Data> {

        val RESPONSE_NAMES = listOf("gameListNew")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery5.Data {
            var gameListNew: GameListQuery5.GameListNew? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With obj(true) the reader is buffered so the rewinds in the nested adapters
                    // can re-read the object; a JSON null gives a null gameListNew.
                    0 -> gameListNew = GameListNewAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If gameListNew never appears in the response, it stays null rather than failing.
            return GameListQuery5.Data(
                gameListNew = gameListNew
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery5.Data) {
            writer.name("gameListNew")
            GameListNewAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameListNew)
        }
    }

}
