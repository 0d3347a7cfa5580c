/*
 * Decodes and encodes a nested fast-click payment response for Apollo GraphQL. Data flows down a
 * chain: the "viewer" key yields a holder, its "fastClickPaymentSystem" key yields a DeviceInfo
 * with eight fields, and that object's "currency" key yields a Currency2. Each level reaches the
 * next through obj().nullable(), so the wrapper opens and closes the JSON object and turns a JSON
 * null into a null property. Every fromJson loops over keys with selectName, so fields may arrive
 * in any order. Every toJson writes them back in the fixed RESPONSE_NAMES order.
 */
package com.valberel.custom.adapter

import com.valberel.custom.FastClickPaymentSystemQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseAdapters6 {
    object ViewerAdapter : Adapter<FastClickPaymentSystemQuery.Viewer> {
        /**
         * selectName returns positions in this list, so these positions must match the branch
         * numbers in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastClickPaymentSystemQuery.Viewer {
            // Stays null if the key is absent or its value is JSON null, and Viewer accepts
            // either.
            var fastClickHolder: FastClickPaymentSystemQuery.FastClickHolder? = null
            // Each pass consumes one key and its value, and any result other than a listed index
            // ends the loop. Closing the object is left to the obj() wrapper.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the key repeats, the later value overwrites the earlier one.
                    0 -> fastClickHolder = FastClickPaymentSystemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FastClickPaymentSystemQuery.Viewer(
                fastClickHolder = fastClickHolder
            )
        }

        /**
         * Writes the holder under the "viewer" key without beginObject. The surrounding braces
         * come from the caller's wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastClickPaymentSystemQuery.Viewer) {
            writer.name("viewer")
            FastClickPaymentSystemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fastClickHolder)
        }
    }

    object FastClickPaymentSystemAdapter : Adapter<FastClickPaymentSystemQuery.FastClickHolder> {
        val RESPONSE_NAMES: List<String> = listOf("fastClickPaymentSystem")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastClickPaymentSystemQuery.FastClickHolder {
            var fastClickPaymentSystem: FastClickPaymentSystemQuery.DeviceInfo? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the nested braces, and nullable() maps JSON null to a null
                    // DeviceInfo instead of failing.
                    0 -> fastClickPaymentSystem = PaymentSystemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FastClickPaymentSystemQuery.FastClickHolder(
                fastClickPaymentSystem = fastClickPaymentSystem
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastClickPaymentSystemQuery.FastClickHolder) {
            writer.name("fastClickPaymentSystem")
            PaymentSystemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fastClickPaymentSystem)
        }
    }

    object PaymentSystemAdapter : Adapter<FastClickPaymentSystemQuery.DeviceInfo> {
        /**
         * Eight names at indices 0 to 7 are matched one-to-one by the when branches below.
         * Reordering this list without updating the branches would put values into the wrong
         * fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("logo", "code", "minAmount", "maxAmount", "requisite", "isRebill", "defaultAmount", "currency")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastClickPaymentSystemQuery.DeviceInfo {
            // All eight start as null, so a missing key produces a null property rather than an
            // error.
            var logo: String? = null
            var code: String? = null
            var minAmount: Any? = null
            var maxAmount: Any? = null
            var requisite: String? = null
            var isRebill: Boolean? = null
            var defaultAmount: Any? = null
            var currency: FastClickPaymentSystemQuery.Currency2? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The amounts go through NullableAnyAdapter, which keeps whatever JSON value
                    // the server sends instead of forcing a numeric type.
                    2 -> minAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> maxAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> requisite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isRebill = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> defaultAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Currency is the only nested object here; the other seven fields are scalars.
                    7 -> currency = CurrencyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FastClickPaymentSystemQuery.DeviceInfo(
                logo = logo,
                code = code,
                minAmount = minAmount,
                maxAmount = maxAmount,
                requisite = requisite,
                isRebill = isRebill,
                defaultAmount = defaultAmount,
                currency = currency
            )
        }

        /**
         * Always writes all eight keys, nulls included, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastClickPaymentSystemQuery.DeviceInfo) {
            writer.name("logo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("minAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minAmount)
            writer.name("maxAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
            writer.name("requisite")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.requisite)
            writer.name("isRebill")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRebill)
            writer.name("defaultAmount")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.defaultAmount)
            writer.name("currency")
            CurrencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
        }
    }

    object CurrencyAdapter : Adapter<FastClickPaymentSystemQuery.Currency2> {
        /**
         * Unlike the DeviceInfo fields, both of these are required.
         */
        val RESPONSE_NAMES: List<String> = listOf("code", "symbol")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FastClickPaymentSystemQuery.Currency2 {
            var code: String? = null
            var symbol: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-null variant, so a JSON null for code or symbol
                    // fails at this read.
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! checks throw a NullPointerException if either key never appeared. For
            // example, {"symbol":"s","code":"c"} reads index 1 and then index 0, giving
            // Currency2(code "c", symbol "s"). {"code":"c"} alone throws on symbol.
            return FastClickPaymentSystemQuery.Currency2(
                code = code!!,
                symbol = symbol!!
            )
        }

        /**
         * Both values are non-null strings, so writing needs no null handling.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FastClickPaymentSystemQuery.Currency2) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("symbol")
            StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        }
    }
}
