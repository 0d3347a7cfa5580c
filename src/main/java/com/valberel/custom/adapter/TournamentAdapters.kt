/*
 * Reads and writes a nested tournament result in which a wrapper holds an optional list object,
 * and that list object holds nullable tournament nodes plus a total count. Each node carries its
 * __typename plus promotion fragment fields that sit at the same level as __typename. Reading goes
 * down the nesting: the wrapper delegates to the list adapter, the list adapter delegates each
 * item to the node adapter, and the node adapter hands the same object to a private fragment
 * adapter and then to PromotionFragmentResponseAdapter. The node and fragment adapters each read
 * __typename first and then rewind the reader, so the next adapter reads the object from its
 * start. Writing follows the same nesting.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TournamentStatusInput
import com.valberel.custom.fragment.PromotionFragmentResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TournamentAdapters {

    object TournamentsFieldAdapter : Adapter<TournamentStatusInput.Tournaments> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): TournamentStatusInput.Tournaments {

            var tournaments: TournamentStatusInput.TournamentList? = null

            while (true) {
                // selectName returns the index of the next key found in RESPONSE_NAMES, or -1 once
                // the object has no more keys, which ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null "tournaments" key leaves this null, and the wrapper is
                    // still built.
                    0 -> tournaments =
                        TournamentListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    else -> return TournamentStatusInput.Tournaments(tournaments)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TournamentStatusInput.Tournaments
        ) {
            writer.name("tournaments")
            // The key is written even when the value is null.
            TournamentListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
        }

        /**
         * The position of each name here is the index matched in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "tournaments",
        )
    }

    object TournamentListAdapter : Adapter<TournamentStatusInput.TournamentList> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): TournamentStatusInput.TournamentList {

            var items: List<TournamentStatusInput.Tournament?>? = null
            var totalCount: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each node so that the rewind calls in the node adapter can
                    // replay it; single elements may be null, but the list itself may not.
                    0 -> items =
                        TournamentNodeAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)

                    // Both keys are required: if either one never appears, the !! in the return
                    // below throws.
                    1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)

                    else -> return TournamentStatusInput.TournamentList(items!!, totalCount!!)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TournamentStatusInput.TournamentList
        ) {
            writer.name("items")
            TournamentNodeAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)

            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }

        val RESPONSE_NAMES = listOf(
            "items",
            "totalCount",
        )
    }

    object TournamentNodeAdapter : Adapter<TournamentStatusInput.Tournament> {

        /**
         * Reads __typename from the buffered node, then rewinds and parses the fragment fields
         * from the same object.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): TournamentStatusInput.Tournament {

            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // A node without __typename fails here with an IllegalStateException.
            check(__typename != null) { "__typename was not found" }

            // Rewinding returns the reader to the start of the object, so the fragment adapter
            // also sees the keys that the loop above skipped.
            reader.rewind()
            val fragments = TournamentNodeFragmentAdapter.fromJson(reader, customScalarAdapters)

            return TournamentStatusInput.Tournament(__typename, fragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TournamentStatusInput.Tournament
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment fields go into the same JSON object right after __typename, with no
            // nested key.
            TournamentNodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        val RESPONSE_NAMES = listOf(
            "__typename",
        )

        /**
         * Used only by the node adapter, which passes it a reader that has been rewound to the
         * object's start.
         */
        private object TournamentNodeFragmentAdapter : Adapter<TournamentStatusInput.Tournament.Fragments> {

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): TournamentStatusInput.Tournament.Fragments {

                var __typename: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }

                // __typename is read again here only to check that it is present; its value is not
                // used.
                check(__typename != null) { "__typename was not found" }

                reader.rewind()
                // The promotion fragment is always parsed, whatever __typename holds.
                val promotion = PromotionFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)

                return TournamentStatusInput.Tournament.Fragments(promotion)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: TournamentStatusInput.Tournament.Fragments
            ) {
                // Writes the promotion fields inline into the enclosing node object.
                PromotionFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.promotion)
            }

            val RESPONSE_NAMES = listOf("__typename")
        }
    }
}
