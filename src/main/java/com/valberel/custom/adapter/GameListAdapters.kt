/*
 * Converts JSON responses for two game-list query shapes to and from their Kotlin data classes
 * with Apollo's streaming JsonReader and JsonWriter. Each query has a top-level data adapter that
 * reads one nullable object field. It hands that field to an object adapter, which reads
 * __typename, rewinds to the start of the object and passes the same object to a nested fragment
 * adapter. The fragment adapter rewinds again and delegates to GameFragments.GameFragmentAdapter.
 * When writing, the fragment's fields go into the same JSON object right after __typename, with no
 * nested object for the fragment.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameListQuery2
import com.valberel.custom.GameListQuery5
import com.valberel.custom.fragment.GameFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the game list query.
object GameListAdapters {
    /**
     * Reads only the "gameListSlots" key of the query's data object, and writes only that key.
     */
    object DataAdapter : Adapter<GameListQuery2.Data> {
        val RESPONSE_NAMES: List<String> = listOf("gameListSlots")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GameListQuery2.Data {
            // Stays null when the key is absent, so a response without the slot still builds a
            // Data.
            var gameListSlots: GameListQuery2.GameListSlot? = null
            while (true) {
                // The returned index points into RESPONSE_NAMES, which has only index 0, so any
                // other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole slot object before SlotAdapter reads it, which
                    // lets SlotAdapter rewind inside it; nullable() turns a JSON null into a
                    // Kotlin null.
                    0 -> gameListSlots =
                        SlotAdapter.obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return GameListQuery2.Data(gameListSlots = gameListSlots)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameListQuery2.Data,
        ) {
            // The name is always written, and a null slot is written as a JSON null through
            // nullable().
            writer.name("gameListSlots")
            SlotAdapter.obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.gameListSlots)
        }
    }

    /**
     * Reads a slot in two passes over one buffered object: first its __typename, then, after a
     * rewind, the fragment's fields.
     */
    object SlotAdapter : Adapter<GameListQuery2.GameListSlot> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GameListQuery2.GameListSlot {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        typename = StringAdapter
                            .fromJson(
                                reader,
                                customScalarAdapters
                            )

                    else -> break
                }
            }

            // Throws IllegalStateException when the object has no __typename, before any fragment
            // field is read.
            check(typename != null) { "__typename was not found".toString() }

            reader.rewind()
            // The fragment adapter reads the same object again from its start.
            val fragments = FragmentAdapter.fromJson(reader, customScalarAdapters)
            return GameListQuery2.GameListSlot(typename = typename, fragments = fragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameListQuery2.GameListSlot,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // No name or beginObject is written here, so the fragment's fields land in the object
            // that the enclosing obj wrapper has already opened, after __typename.
            FragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Scans for __typename a second time on its own, so it can also be used on a reader
         * positioned at an object's start without SlotAdapter.
         */
        private object FragmentAdapter : Adapter<GameListQuery2.GameListSlot.Fragments> {
            val RESPONSE_NAMES: List<String> = listOf("__typename")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): GameListQuery2.GameListSlot.Fragments {
                // Look for __typename in the current object
                var typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 ->
                            typename = StringAdapter
                                .fromJson(
                                    reader,
                                    customScalarAdapters
                                )

                        else -> break
                    }
                }

                // A missing __typename fails here with the same message as in SlotAdapter.
                check(typename != null) { "__typename was not found".toString() }

                // The scan above moved past __typename, so the reader is rewound again for
                // GameFragmentAdapter to see every field from the first.
                reader.rewind()

                val gameFragment3 = GameFragments.GameFragmentAdapter
                    .fromJson(
                    reader,
                    customScalarAdapters
                )

                return GameListQuery2.GameListSlot.Fragments(gameFragment3 = gameFragment3)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GameListQuery2.GameListSlot.Fragments,
            ) {
                // The fragment's fields are written into the current object
                GameFragments.GameFragmentAdapter
                    .toJson(
                    writer,
                    customScalarAdapters,
                    value.gameFragment3
                )
            }
        }
    }

    /**
     * Has the same two-pass structure as SlotAdapter but serves GameListQuery5, keeping the type
     * name in a field named __typename.
     */
    object GameListNewAdapter : Adapter<GameListQuery5.GameListNew> {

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

            // The local copy in __typename is the value that check smart-casts to non-null for the
            // constructor below.
            check(__typename != null) {
                "__typename was not found"
            }

            // Reads the same object again for the fragment fields
            reader.rewind()
            // Gets the reader rewound to the object's start, so this adapter reads __typename
            // again itself.
            val gameListNewFragment = GameListNewFragmentAdapter.fromJson(reader, customScalarAdapters)

            return GameListQuery5.GameListNew(
                __typename = __typename,
                gameListNewFragment = gameListNewFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery5.GameListNew) {
            writer.name("__typename")
            // __typename is written first, and the fragment adapter then appends its fields to the
            // same object.
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GameListNewFragmentAdapter.toJson(writer, customScalarAdapters, value.gameListNewFragment)
        }

        /**
         * Builds the fragment wrapper for GameListNew from the same buffered object that
         * GameListNewAdapter has just rewound.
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

                // Needed because the loop above has consumed __typename and stopped partway
                // through the object.
                reader.rewind()
                val gameFragment3 = GameFragments.GameFragmentAdapter.fromJson(reader, customScalarAdapters)

                return GameListQuery5.GameListNew.GameListNewFragment(
                    gameFragment3 = gameFragment3
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery5.GameListNew.GameListNewFragment) {
                // Writes only the fragment's own fields, and __typename is not repeated here.
                GameFragments.GameFragmentAdapter.toJson(writer, customScalarAdapters, value.gameFragment3)
            }
        }
    }

    /**
     * Reads and writes the "gameListNew" key, which plays the same role as gameListSlots in
     * DataAdapter.
     */
    object GameListDataAdapter : Adapter<GameListQuery5.Data> {

        val RESPONSE_NAMES = listOf("gameListNew")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameListQuery5.Data {
            var gameListNew: GameListQuery5.GameListNew? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffering from obj(true) is what makes the two rewinds in
                    // GameListNewAdapter possible; a JSON null or a missing key leaves gameListNew
                    // null.
                    0 -> gameListNew = GameListNewAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GameListQuery5.Data(
                gameListNew = gameListNew
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameListQuery5.Data) {
            // A null gameListNew is written as an explicit JSON null under this name rather than
            // being left out.
            writer.name("gameListNew")
            GameListNewAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.gameListNew)
        }
    }
}
