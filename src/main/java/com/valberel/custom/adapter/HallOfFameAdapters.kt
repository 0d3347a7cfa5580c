/*
 * Apollo Kotlin adapters that read and write a nested response, hotHallOfFameV2 to places to a top
 * list of places, where each place carries a __typename and an optional fragment. Each fromJson
 * loops over selectName with its RESPONSE_NAMES, keeps any field it matches, and stops on any
 * other result. A field that is never matched stays null, except __typename, which must be
 * present. toJson writes each field name and then its value, and never opens or closes the
 * enclosing object itself. PlaceAdapter reads __typename first and then rewinds the reader so that
 * the fragment adapter can read the same object again.
 */
package com.valberel.custom.adapter

import com.valberel.custom.DateLimitInput
import com.valberel.custom.fragment.PlaceFragmentsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HallOfFameAdapters {

    object HotHallOfFameV2Adapter : Adapter<DateLimitInput.HotHallOfFameV2Data> {
        /**
         * Holds the only JSON key this adapter reads, and its index 0 is the branch taken in
         * fromJson.
         */
        val RESPONSE_NAMES = listOf("hotHallOfFameV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateLimitInput.HotHallOfFameV2Data {
            var places: DateLimitInput.PlacesData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around PlacesAdapter, and
                    // nullable() turns a JSON null into a Kotlin null instead of an attempt to
                    // parse it.
                    0 -> places = PlacesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DateLimitInput.HotHallOfFameV2Data(places)
        }

        /**
         * The name is written unconditionally, so a null hotHallOfFameV2 is written as
         * "hotHallOfFameV2": null, not left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateLimitInput.HotHallOfFameV2Data) {
            writer.name("hotHallOfFameV2")
            PlacesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.hotHallOfFameV2)
        }
    }

    object PlacesAdapter : Adapter<DateLimitInput.PlacesData> {
        val RESPONSE_NAMES = listOf("places")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateLimitInput.PlacesData {
            var places: DateLimitInput.PlayerListDto? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null "places" key both produce PlacesData(null).
                    0 -> places = TopAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DateLimitInput.PlacesData(places)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateLimitInput.PlacesData) {
            writer.name("places")
            TopAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.places)
        }
    }

    object TopAdapter : Adapter<DateLimitInput.PlayerListDto> {
        val RESPONSE_NAMES = listOf("top")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateLimitInput.PlayerListDto {
            var top: List<DateLimitInput.PlaceData?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each list element so that the reader passed to
                    // PlaceAdapter can be rewound. The inner nullable() allows null elements, and
                    // the outer one allows a null list, so [null, {...}] yields a two-element list
                    // whose first entry is null.
                    0 -> top = PlaceAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DateLimitInput.PlayerListDto(top)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateLimitInput.PlayerListDto) {
            writer.name("top")
            PlaceAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.top)
        }
    }

    object PlaceAdapter : Adapter<DateLimitInput.PlaceData> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateLimitInput.PlaceData {
            // The variable stays null when the object has no __typename key.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws an IllegalStateException. The rewind before the fragment
            // adapter runs makes that adapter start again at the first field of the same buffered
            // object.
            return DateLimitInput.PlaceData(
                __typename = __typename ?: error("__typename was not found"),
                placeFragments = MaxWinHotRatingPlaceAdapter.fromJson(reader.also { it.rewind() }, customScalarAdapters)
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateLimitInput.PlaceData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object, directly after __typename.
            MaxWinHotRatingPlaceAdapter.toJson(writer, customScalarAdapters, value.placeFragments)
        }

        private object MaxWinHotRatingPlaceAdapter : Adapter<DateLimitInput.PlaceData.PlaceFragments> {
            val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateLimitInput.PlaceData.PlaceFragments {
                var __typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The fragment adapter needs __typename of its own, because it cannot tell which
                // fragment applies without it.
                check(__typename != null) { "__typename was not found" }
                // Read the object again from its start for the fragment's own fields
                reader.rewind()
                return DateLimitInput.PlaceData.PlaceFragments(
                    maxWinHotRatingPlace = if (possibleTypes("MaxWinHotRatingPlace").evaluate(emptySet(), __typename)) {
                        PlaceFragmentsData.MaxWinHotRatingPlaceImpl.fromJson(reader, customScalarAdapters)
                    } else {
                        null
                    }
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: DateLimitInput.PlaceData.PlaceFragments
            ) {
                // A place without the fragment is written with only its __typename.
                if (value.maxWinHotRatingPlace != null) {
                    PlaceFragmentsData.MaxWinHotRatingPlaceImpl.toJson(writer, customScalarAdapters, value.maxWinHotRatingPlace)
                }
            }
        }
    }
}
