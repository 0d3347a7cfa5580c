/*
 * Converts the lotteries query response between JSON and nested Kotlin objects using Apollo
 * adapters. Reading starts at LotteriesAdapter, goes down through the page and its items, then
 * each node, and ends in the contest fragment adapter. The item, node and fragment levels each
 * first scan the current object for "__typename", then rewind the reader and hand the same object
 * to the next adapter down. Writing follows the same path, and the nested adapters add their
 * fields to the object their parent is already writing.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LotteriesQuery
import com.valberel.custom.fragment.ContestFragmentResponseAdapter
import com.valberel.custom.fragment.ContestFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LotteryAdapters {

    /**
     * Reads and writes the top-level data object, whose only field is "lotteries".
     */
    object LotteriesAdapter : Adapter<LotteriesQuery.LotteriesData> {
        val RESPONSE_NAMES = listOf("lotteries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotteriesQuery.LotteriesData {
            var lotteries: LotteriesQuery.LotteriesPage? = null

            while (true) {
                // The loop reads one known field per pass and exits on the else branch once
                // selectName gives no index from RESPONSE_NAMES.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // obj() opens and closes the nested JSON object, and nullable() maps a
                        // JSON null to a null page.
                        lotteries =
                            LotteryPageAdapter.obj().nullable()
                                .fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            return LotteriesQuery.LotteriesData(lotteries)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotteriesQuery.LotteriesData) {
            writer.name("lotteries")
            LotteryPageAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.lotteries)
        }
    }

    object LotteryPageAdapter : Adapter<LotteriesQuery.LotteriesPage> {
        /**
         * Each name's position in this list is the number its when branch below matches on.
         */
        val RESPONSE_NAMES = listOf("totalCount", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotteriesQuery.LotteriesPage {
            var totalCount: Int? = null
            var items: List<LotteriesQuery.LotteryItem?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The chain reads a nullable list of nullable items, each buffered by
                    // obj(true) so the item adapters can rewind. For example, "items": null gives
                    // null, and [null, {...}] gives a list holding null and one item.
                    1 -> items = LotteryItemAdapter.obj(true)
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // If "totalCount" never appeared in the object, the !! here throws.
            return LotteriesQuery.LotteriesPage(totalCount!!, items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotteriesQuery.LotteriesPage) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

            writer.name("items")
            LotteryItemAdapter.obj(true)
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.items)
        }
    }

    object LotteryItemAdapter : Adapter<LotteriesQuery.LotteryItem> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Decides from the object's __typename whether the item carries a node.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotteriesQuery.LotteryItem {
            var node: LotteriesQuery.LotteryNode? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException before any rewind happens.
            check(__typename != null) {
                "__typename was not found"
            }
            // The typename scan has already consumed the object's fields, so the reader returns to
            // the object's start for the node adapter to read it again. This works because items
            // are read through obj(true).
            reader.rewind()
            // Only a __typename of "StandardLottery" gives a node; any other typename leaves node
            // null. For example, "StandardLottery" fills node, while another type name keeps just
            // the typename.
            if (possibleTypes("StandardLottery").evaluate(
                    emptySet(),
                    __typename
                )
            ) {
                node = LotteryNodeAdapter.fromJson(reader, customScalarAdapters)
            }

            return LotteriesQuery.LotteryItem(__typename, node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotteriesQuery.LotteryItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null node adds nothing here, so an item that is not a StandardLottery is written
            // with its __typename alone.
            if (value.node != null) {
                LotteryNodeAdapter.toJson(writer, customScalarAdapters, value.node)
            }
        }
    }

    object LotteryNodeAdapter : Adapter<LotteriesQuery.LotteryNode> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads the node's typename, then rewinds so the fragment adapter gets the whole object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LotteriesQuery.LotteryNode {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            check(__typename != null) { "__typename was not found" }

            // Without this rewind, the fragment adapter would start after fields the typename scan
            // already consumed.
            reader.rewind()
            val fragments = LotteryNodeFragmentAdapter.fromJson(reader, customScalarAdapters)

            return LotteriesQuery.LotteryNode(__typename, fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotteriesQuery.LotteryNode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, without a
            // nested object of their own.
            LotteryNodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * This adapter aggregates all fragments in a single object.
         */
        private object LotteryNodeFragmentAdapter : Adapter<LotteriesQuery.LotteryNode.LotteryNodeFragment> {
            val RESPONSE_NAMES = listOf("__typename")

            /**
             * Performs the same typename check and rewind, then reads every contest field from the
             * object's start.
             */
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): LotteriesQuery.LotteryNode.LotteryNodeFragment {
                var __typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                check(__typename != null) { "__typename was not found" }
                reader.rewind()

                // The contest fragment adapter reads from the rewound start of the same object the
                // node adapter is reading.
                val contest = ContestFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)

                return LotteriesQuery.LotteryNode.LotteryNodeFragment(
                    contest = contest
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LotteriesQuery.LotteryNode.LotteryNodeFragment) {
                // Only the contest fragment is written here, because __typename was already
                // written by the node adapter.
                ContestFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.contest)
            }

        }
    }
}
