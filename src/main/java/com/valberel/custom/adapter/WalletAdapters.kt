/*
 * Converts the balance subscription's data between JSON and its model classes for the Apollo
 * runtime. ViewerWalletAdapter handles the top-level data object, whose single viewerWallet field
 * may be null. It passes the nested object to WalletBalanceAdapter through the obj and nullable
 * wrappers. WalletBalanceAdapter carries six required fields: five are kept as untyped values
 * through AnyAdapter and one is kept as a string. Fields are matched by name when read and written
 * in a fixed order, and neither adapter writes its own braces.
 */
package com.valberel.custom.adapter

import com.valberel.custom.SubscribeBalanceSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WalletAdapters {
    object ViewerWalletAdapter : Adapter<SubscribeBalanceSubscription.Data> {
        /**
         * Index 0 is the only match, so any other selectName result ends the loop.
         */
        val RESPONSE_NAMES = listOf("viewerWallet")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubscribeBalanceSubscription.Data {
            // Remains null when the key is absent, which the nullable model field accepts.
            var _wallet: SubscribeBalanceSubscription.ViewerWallet? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here yields a null wallet; an object is read field by field by
                    // WalletBalanceAdapter.
                    0 -> _wallet =
                        WalletBalanceAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubscribeBalanceSubscription.Data(_wallet)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscribeBalanceSubscription.Data
        ) {
            writer.name("viewerWallet")
            // Writes JSON null when the wallet is null, otherwise an object carrying all six
            // balance fields.
            WalletBalanceAdapter.obj().nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.viewerWallet
                )
        }

    }

    object WalletBalanceAdapter : Adapter<SubscribeBalanceSubscription.ViewerWallet> {
        /**
         * This order fixes the selectName indexes. For example, "bonusRefundSum" is fifth, so it
         * arrives as 4 and is handled by the branch for index 4.
         */
        val RESPONSE_NAMES = listOf(
            "balance",
            "realBalance",
            "bonusBalance",
            "bonusBetSum",
            "bonusRefundSum",
            "bonusPercentToRefund"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SubscribeBalanceSubscription.ViewerWallet {
            // The five amounts are held as Any, so whatever JSON value the server sends, such as a
            // number or a string, is stored without conversion to a fixed type.
            var _balance: Any? = null
            var _realBalance: Any? = null
            var _bonusBalance: Any? = null
            var _bonusBetSum: Any? = null
            var _bonusRefundSum: Any? = null
            var _bonusPercentToRefund: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _balance =
                        AnyAdapter.fromJson(reader, customScalarAdapters)

                    1 -> _realBalance =
                        AnyAdapter.fromJson(reader, customScalarAdapters)

                    2 -> _bonusBalance =
                        AnyAdapter.fromJson(reader, customScalarAdapters)

                    3 -> _bonusBetSum =
                        AnyAdapter.fromJson(reader, customScalarAdapters)

                    4 -> _bonusRefundSum =
                        AnyAdapter.fromJson(reader, customScalarAdapters)

                    // Only this field goes through StringAdapter, so it must arrive as a JSON
                    // string.
                    5 -> _bonusPercentToRefund =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Values are passed by position, so their order must match the ViewerWallet
            // constructor's parameters. Each !! throws a NullPointerException if its field was
            // missing from the object.
            return SubscribeBalanceSubscription.ViewerWallet(
                _balance!!,
                _realBalance!!,
                _bonusBalance!!,
                _bonusBetSum!!,
                _bonusRefundSum!!,
                _bonusPercentToRefund!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubscribeBalanceSubscription.ViewerWallet
        ) {
            // Fields are written in the same order as RESPONSE_NAMES. Each amount goes back
            // through AnyAdapter, which writes it in the JSON form of its runtime type.
            writer.name("balance")
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.balance
            )

            writer.name("realBalance")
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.realBalance
            )

            writer.name("bonusBalance")
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.bonusBalance
            )

            writer.name("bonusBetSum")
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.bonusBetSum
            )

            writer.name("bonusRefundSum")
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.bonusRefundSum
            )

            writer.name("bonusPercentToRefund")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.bonusPercentToRefund
            )
        }
    }
}
