/*
 * Converts the JSON of a loyalty-statuses response to and from Kotlin objects. Each adapter reads
 * one object's fields into local variables, builds its data class, and writes the same fields back
 * in a fixed order. Reading starts at LoyaltyStatusesDataAdapter and descends through the status,
 * prize, currency and description adapters. PrizeAdapter first finds __typename, then rewinds the
 * buffered object and reads it again with MoneyPrizeAdapter and PointsPrizeAdapter. That rewind
 * depends on LoyaltyStatusAdapter wrapping PrizeAdapter with obj(true), so those two places must
 * change together.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LoyaltyStatusesQuery.Currency2
import com.valberel.custom.LoyaltyStatusesQuery.Data
import com.valberel.custom.LoyaltyStatusesQuery.Description
import com.valberel.custom.LoyaltyStatusesQuery.LoyaltyStatus
import com.valberel.custom.LoyaltyStatusesQuery.MoneyPrize
import com.valberel.custom.LoyaltyStatusesQuery.PointsPrize
import com.valberel.custom.LoyaltyStatusesQuery.Prize
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyAdapters {
    object LoyaltyStatusesDataAdapter : Adapter<Data> {
        /**
         * The index that selectName returns is a position in this list, so the when branches below
         * must keep the same order as these names.
         */
        val RESPONSE_NAMES: List<String> = listOf("loyaltyStatuses")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var loyaltyStatuses: List<LoyaltyStatus?>? = null

            // Reads fields until selectName returns -1 at the end of the object; keys that are not
            // in RESPONSE_NAMES are skipped by the reader.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads from the inside out: obj handles the braces of each status,
                    // the inner nullable allows null elements, list reads the array, and the outer
                    // nullable allows the whole field to be null. For example, [{...}, null] gives
                    // a list of one status and one null.
                    0 -> loyaltyStatuses = LoyaltyStatusAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the key is absent, loyaltyStatuses stays null and Data is still built, because
            // this field is optional.
            return Data(loyaltyStatuses)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Only the field names and values are written here; the enclosing begin and end of the
            // object come from an obj() wrapper or from the caller.
            writer.name("loyaltyStatuses")
            LoyaltyStatusAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.loyaltyStatuses)
        }
    }

    object LoyaltyStatusAdapter : Adapter<LoyaltyStatus> {
        /**
         * The JSON key is "exchange_rate", while the Kotlin property is exchangeRate. toJson
         * writes the same key, so both places must agree.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "exchange_rate", "startPoints", "prizes", "privileges")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyStatus {
            var id: Int? = null
            var title: String? = null
            var exchangeRate: String? = null
            var startPoints: Int? = null
            var prizes: List<Prize?>? = null
            var privileges: List<Description?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If a key appears twice, the later value overwrites the earlier one.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> exchangeRate = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> startPoints = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each prize object in memory so that PrizeAdapter can
                    // rewind and read it more than once. A plain obj() would not allow the rewind.
                    4 -> prizes = PrizeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> privileges = DescriptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, title, exchangeRate and startPoints are required: if any key is missing, its !!
            // throws a NullPointerException. prizes and privileges may stay null.
            return LoyaltyStatus(id!!, title!!, exchangeRate!!, startPoints!!, prizes, privileges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyStatus) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("exchange_rate")
            StringAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
            writer.name("startPoints")
            IntAdapter.toJson(writer, customScalarAdapters, value.startPoints)
            writer.name("prizes")
            // This mirrors the buffered wrapper used when reading, so prizes go out through the
            // same adapter chain.
            PrizeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prizes)
            writer.name("privileges")
            DescriptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.privileges)
        }
    }

    object PrizeAdapter : Adapter<Prize> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prize {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A prize object without __typename fails here with an IllegalStateException, before
            // any concrete type is tried.
            check(__typename != null) {
                "__typename was not found"
            }

            // Re-read the same object once per possible concrete type
            reader.rewind()
            // evaluate is true only when __typename is in the given possible-types set. For
            // example, "LoyaltyPointsPrizeType" leaves moneyPrize null and moves on to the points
            // check.
            val moneyPrize = if (possibleTypes("LoyaltyMoneyPrizeType").evaluate(emptySet(), __typename)) MoneyPrizeAdapter.fromJson(reader, customScalarAdapters) else null
            // Rewinds again so that the points adapter starts at the first field, whether or not
            // the money adapter has already consumed the object.
            reader.rewind()
            val pointsPrize = if (possibleTypes("LoyaltyPointsPrizeType").evaluate(emptySet(), __typename)) PointsPrizeAdapter.fromJson(reader, customScalarAdapters) else null

            // An unrecognised __typename gives a Prize where both moneyPrize and pointsPrize are
            // null, keeping only the type name.
            return Prize(__typename, moneyPrize, pointsPrize)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Prize) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // MoneyPrizeAdapter is called without obj(), so its fields go into the same JSON
            // object as __typename instead of a nested one.
            if (value.moneyPrize != null) {
                MoneyPrizeAdapter.toJson(writer, customScalarAdapters, value.moneyPrize)
            }

            if (value.pointsPrize != null) {
                PointsPrizeAdapter.toJson(writer, customScalarAdapters, value.pointsPrize)
            }
        }
    }

    object MoneyPrizeAdapter : Adapter<MoneyPrize> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currency", "type")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyPrize {
            var __typename: String? = null
            var amount: Any? = null
            var currency: Currency2? = null
            var type: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter keeps amount as whatever JSON value arrives (a number, string,
                    // list or map) and stores it as Any.
                    1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Currency is wrapped in obj() but not nullable(), so the nested object has to
                    // be present as a real object.
                    2 -> currency = CurrencyAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All four fields are required; any missing key makes its !! throw a
            // NullPointerException.
            return MoneyPrize(__typename!!, amount!!, currency!!, type!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyPrize) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currency")
            CurrencyAdapter.obj().toJson(writer, customScalarAdapters, value.currency)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    object CurrencyAdapter : Adapter<Currency2> {
        val RESPONSE_NAMES: List<String> = listOf("code", "symbol")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Currency2 {
            var code: String? = null
            var symbol: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both code and symbol must be present, or construction fails on !!.
            return Currency2(code!!, symbol!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Currency2) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("symbol")
            StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        }
    }

    object PointsPrizeAdapter : Adapter<PointsPrize> {
        /**
         * These names include __typename, which PrizeAdapter has already read. This adapter reads
         * it again after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "count", "type")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsPrize {
            var __typename: String? = null
            var count: Int? = null
            var type: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // count, type and __typename are all required; a missing one throws on !!.
            return PointsPrize(__typename!!, count!!, type!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsPrize) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    object DescriptionAdapter : Adapter<Description> {
        val RESPONSE_NAMES: List<String> = listOf("description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
            var description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts a JSON null, and an absent key also leaves
                    // description null, so Description(null) is a valid result.
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Description(description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description) {
            writer.name("description")
            // A null description is written as a JSON null rather than being left out, so the key
            // is always present in the output.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
