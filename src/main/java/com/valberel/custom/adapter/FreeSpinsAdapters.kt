/*
 * Converts the free-spins subscription payload between JSON and its model classes for the Apollo
 * runtime. The outer adapter reads or writes one field holding a nullable list of nullable
 * objects. It hands each element to FreeSpinsAdapter through the obj, nullable and list wrappers,
 * which handle the braces, JSON nulls and array brackets. Both adapters match fields by name when
 * reading and write them in a fixed order. Neither opens or closes its own object, so each must
 * run inside an object the caller or the obj wrapper has already begun.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WofUserFreeSpinsUpdatedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FreeSpinsAdapters {
    object WofUserFreeSpinsUpdatedAdapter :
        Adapter<WofUserFreeSpinsUpdatedSubscription.WofUserFreeSpinsUpdated> {
        /**
         * Positions in this list are the indexes selectName returns, so they must stay in step
         * with the when branches below.
         */
        val RESPONSE_NAMES = listOf("wofUserFreeSpinsUpdated")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WofUserFreeSpinsUpdatedSubscription.WofUserFreeSpinsUpdated {
            // Stays null if the key never appears, which gives a model whose list is null instead
            // of a failure.
            var freeSpins: List<WofUserFreeSpinsUpdatedSubscription.FreeSpins?>? = null
            // Loops until selectName returns an index outside the list, which ends reading this
            // object's fields.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers apply from the outside in: a nullable array whose elements may
                    // each be null or an object. For example, [null, {…}] yields a two-element
                    // list whose first entry is null.
                    0 -> freeSpins =
                        FreeSpinsAdapter
                            .obj()
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return WofUserFreeSpinsUpdatedSubscription.WofUserFreeSpinsUpdated(freeSpins)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WofUserFreeSpinsUpdatedSubscription.WofUserFreeSpinsUpdated
        ) {
            // Writes the same shape it reads, so a null list comes out as JSON null.
            writer.name("wofUserFreeSpinsUpdated")
            FreeSpinsAdapter
                .obj()
                .nullable()
                .list()
                .nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.wofUserFreeSpinsUpdated
                )
        }
    }

    object FreeSpinsAdapter : Adapter<WofUserFreeSpinsUpdatedSubscription.FreeSpins> {
        /**
         * "spinCount" is second in the list, so selectName returns 1 for it, matching the second
         * when branch.
         */
        val RESPONSE_NAMES = listOf(
            "__typename",
            "spinCount"
        )
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): WofUserFreeSpinsUpdatedSubscription.FreeSpins {
            var __typename: String? = null
            var spinCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> spinCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: if either key was missing, its !! throws a
            // NullPointerException here, after the whole object has been read.
            return WofUserFreeSpinsUpdatedSubscription.FreeSpins(
                __typename = __typename!!,
                spinCount = spinCount!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: WofUserFreeSpinsUpdatedSubscription.FreeSpins
        ) {
            // Only names and values are written here; the surrounding braces come from the obj
            // wrapper the outer adapter applies.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("spinCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.spinCount)
        }
    }
}
