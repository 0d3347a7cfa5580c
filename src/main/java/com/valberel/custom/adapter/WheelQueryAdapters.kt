/*
 * Converts the response of WheelQuery between JSON and its Kotlin data classes through Apollo
 * Kotlin's Adapter interface, with one adapter per nested object. Parent adapters delegate to
 * child adapters, so data flows Data to wheel to sectors to prize to the prize's type. Reading
 * walks the fields of the current JSON object with selectName against each adapter's
 * RESPONSE_NAMES list. Writing emits the same field names in a fixed order. The obj() wrapper
 * opens and closes each nested JSON object, so these adapters handle only the fields inside it.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WheelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WheelQueryAdapters {

    object DataAdapter : Adapter<WheelQuery.Data> {
        /**
         * selectName returns the position of the matched name in this list, and the when branches
         * key on that position, so reordering the list without changing the branches would send
         * values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("wheelByDenomination")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelQuery.Data {
            var wheelByDenomination: WheelQuery.WheelByDenomination? = null

            // The loop runs until selectName returns an index with no branch, which the else
            // branch turns into the exit.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Because of nullable(), a JSON null here gives a null wheel instead of an
                    // error, and if the field is absent the variable simply stays null.
                    0 -> wheelByDenomination = WheelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return WheelQuery.Data(wheelByDenomination)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelQuery.Data) {
            writer.name("wheelByDenomination")
            // Only the field name and value are written, because the enclosing object is opened
            // and closed by whoever calls this adapter.
            WheelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wheelByDenomination)
        }
    }

    object WheelAdapter : Adapter<WheelQuery.WheelByDenomination> {
        val RESPONSE_NAMES: List<String> = listOf("id", "spinPrice", "sectors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelQuery.WheelByDenomination {
            var id: String? = null
            // spinPrice goes through AnyAdapter, so whatever JSON value arrives is kept untyped
            // rather than converted to a fixed Kotlin type.
            var spinPrice: Any? = null
            var sectors: List<WheelQuery.Sector?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> spinPrice = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Read the wrapper chain from the inside out: each sector object may be null,
                    // and the whole list may be null. For example, [{...}, null] yields a
                    // two-element list whose second entry is null.
                    2 -> sectors = SectorAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! assertions make id and spinPrice required, so a response that omits either
            // one throws NullPointerException, while a missing sectors list is accepted as null.
            return WheelQuery.WheelByDenomination(
                id = id!!,
                spinPrice = spinPrice!!,
                sectors = sectors
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelQuery.WheelByDenomination) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("spinPrice")
            AnyAdapter.toJson(writer, customScalarAdapters, value.spinPrice)

            writer.name("sectors")
            // The same wrapper chain is used as in fromJson, so a round trip keeps null sectors
            // and a null list where they were.
            SectorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sectors)
        }
    }

    object SectorAdapter : Adapter<WheelQuery.Sector> {
        val RESPONSE_NAMES: List<String> = listOf("position", "prize")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelQuery.Sector {
            var position: Int? = null
            var prize: WheelQuery.Prize? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
                    // prize has obj() without nullable(), so a JSON null here is not accepted as a
                    // null prize the way a null sector is.
                    1 -> prize = PrizeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so a sector missing its position or prize fails with
            // NullPointerException.
            return WheelQuery.Sector(
                position = position!!,
                prize = prize!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelQuery.Sector) {
            writer.name("position")
            IntAdapter.toJson(writer, customScalarAdapters, value.position)

            writer.name("prize")
            PrizeAdapter.obj().toJson(writer, customScalarAdapters, value.prize)
        }
    }

    object PrizeAdapter : Adapter<WheelQuery.Prize> {
        val RESPONSE_NAMES: List<String> = listOf("title", "type", "amount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelQuery.Prize {
            var title: String? = null
            var type: WheelQuery.Type? = null
            // amount is kept untyped through AnyAdapter, in the same way as spinPrice.
            var amount: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The type field is decoded by DenominationAdapter into WheelQuery.Type, which
                    // holds a single alias string.
                    1 -> type = DenominationAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three prize fields are asserted non-null, so any of them absent from the
            // response throws here.
            return WheelQuery.Prize(
                title = title!!,
                type = type!!,
                amount = amount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelQuery.Prize) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("type")
            DenominationAdapter.obj().toJson(writer, customScalarAdapters, value.type)

            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
        }
    }

    object DenominationAdapter : Adapter<WheelQuery.Type> {
        val RESPONSE_NAMES: List<String> = listOf("alias")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelQuery.Type {
            var alias: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // alias is the only field, so an object without it, such as {}, fails the assertion.
            return WheelQuery.Type(
                alias = alias!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelQuery.Type) {
            writer.name("alias")
            StringAdapter.toJson(writer, customScalarAdapters, value.alias)
        }
    }
}
