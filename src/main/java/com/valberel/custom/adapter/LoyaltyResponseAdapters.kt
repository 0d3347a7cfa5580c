/*
 * Converts loyalty-status GraphQL response JSON into DialogData objects and back, with one Apollo
 * Adapter per object shape. Reading starts at ViewerDataAdapter, which passes the nested status to
 * LoyaltyStatusAdapter, which reads a list of prizes through PrizeAdapter. PrizeAdapter reads
 * __typename first, then rewinds and hands the same object to MoneyPrizeTypeAdapter or
 * PointsPrizeTypeAdapter, and the money variant reads its currency through CurrencyAdapter. Each
 * fromJson collects fields into local nullable variables in a selectName loop and builds the
 * result after the loop. Nested objects are wrapped with obj(), which supplies their braces, so
 * each toJson only writes names and values.
 */
package com.valberel.custom.adapter

import com.valberel.custom.DialogData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object LoyaltyResponseAdapters {

    // Viewer data adapter
    object ViewerDataAdapter : Adapter<DialogData.ViewerData> {
        /**
         * The position of each name here is the branch number used in fromJson, so reordering this
         * list means reordering the when branches to match.
         */
        val RESPONSE_NAMES = listOf("viewerLoyaltyStatus")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialogData.ViewerData {
            var _viewerLoyaltyStatus: DialogData.LoyaltyStatus? = null
            
            // The loop runs until selectName returns a value with no branch here; if
            // viewerLoyaltyStatus never appears, the status stays null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With nullable(), a JSON null becomes a null status instead of an error.
                    0 -> _viewerLoyaltyStatus = LoyaltyStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            return DialogData.ViewerData(viewerLoyaltyStatus = _viewerLoyaltyStatus)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DialogData.ViewerData) {
            writer.name("viewerLoyaltyStatus")
            LoyaltyStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.viewerLoyaltyStatus)
        }
    }
    
    // LoyaltyStatus adapter
    object LoyaltyStatusAdapter : Adapter<DialogData.LoyaltyStatus> {
        /**
         * Indices 0, 1 and 2 map to the three branches in fromJson below.
         */
        val RESPONSE_NAMES = listOf("id", "title", "prizes")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialogData.LoyaltyStatus {
            var _id: Int? = null
            var _title: String? = null
            var _prizes: List<DialogData.Prize?>? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // From the inside out, each prize is buffered by obj(true), may be null, sits
                    // in a list, and the whole list may be null. The buffering lets PrizeAdapter
                    // rewind the reader over one prize object.
                    2 -> _prizes = PrizeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // The !! checks throw NullPointerException when id or title was absent, while prizes
            // may stay null.
            return DialogData.LoyaltyStatus(
                id = _id!!,
                title = _title!!,
                prizes = _prizes
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DialogData.LoyaltyStatus) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            
            writer.name("prizes")
            // The same wrapper chain as in fromJson, so a null list and null entries are written
            // back as JSON null.
            PrizeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prizes)
        }
    }
    
    // Prize adapter
    object PrizeAdapter : Adapter<DialogData.Prize> {
        val RESPONSE_NAMES = listOf("__typename")
        
        /**
         * The first pass only looks for __typename. Each later pass re-reads the buffered object
         * with a fragment adapter, and only when the typename matches that fragment's type.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialogData.Prize {
            var _typename: String? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // A prize without __typename fails here with IllegalStateException carrying this
            // message, before any fragment is read.
            val typename = checkNotNull(_typename) { "__typename was not found" }
            
            // Each fragment is read from the start of the object again
            reader.rewind()
            // evaluate checks the typename against this single type. For example, typename
            // LoyaltyPointsPrizeType gives null here and a parsed PointsPrizeType below.
            val onLoyaltyMoneyPrizeType: DialogData.MoneyPrizeType? =
                if (possibleTypes("LoyaltyMoneyPrizeType").evaluate(emptySet(), typename)) {
                    MoneyPrizeTypeAdapter.fromJson(reader, customScalarAdapters)
                } else null
            
            // Without this second rewind, the points check would start where the money adapter
            // stopped reading.
            reader.rewind()
            val onLoyaltyPointsPrizeType: DialogData.PointsPrizeType? =
                if (possibleTypes("LoyaltyPointsPrizeType").evaluate(emptySet(), typename)) {
                    PointsPrizeTypeAdapter.fromJson(reader, customScalarAdapters)
                } else null
            
            // If the typename matches neither type, both fragments are null and the Prize carries
            // only its typename.
            return DialogData.Prize(
                typename = typename,
                moneyPrizeType = onLoyaltyMoneyPrizeType,
                pointsPrizeType = onLoyaltyPointsPrizeType
            )
        }

        /**
         * Writes __typename, then the fields of whichever fragment is set, into the same object
         * that obj() opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DialogData.Prize) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            
            value.moneyPrizeType?.let { MoneyPrizeTypeAdapter.toJson(writer, customScalarAdapters, it) }
            value.pointsPrizeType?.let { PointsPrizeTypeAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
    
    // Money prize type adapter
    object MoneyPrizeTypeAdapter : Adapter<DialogData.MoneyPrizeType> {
        /**
         * The field order here matches the write order in toJson.
         */
        val RESPONSE_NAMES = listOf("__typename", "amount", "currency", "type")
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialogData.MoneyPrizeType {
            var _typename: String? = null
            // AnyAdapter accepts any JSON value for amount, such as a number, string, map or list,
            // and writes it back the same way.
            var _amount: Any? = null
            var _currency: DialogData.Currency2? = null
            var _type: String? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the fields in LoyaltyStatusAdapter, currency has no nullable()
                    // wrapper, so a JSON null here is not accepted as a value.
                    2 -> _currency = CurrencyAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // All four fields are required; a missing one throws NullPointerException at its !!.
            return DialogData.MoneyPrizeType(
                typename = _typename!!,
                amount = _amount!!,
                currency = _currency!!,
                type = _type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DialogData.MoneyPrizeType) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            
            writer.name("amount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
            
            writer.name("currency")
            CurrencyAdapter.obj().toJson(writer, customScalarAdapters, value.currency)
            
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
    
    // Points prize type adapter
    object PointsPrizeTypeAdapter : Adapter<DialogData.PointsPrizeType> {
        val RESPONSE_NAMES = listOf("__typename", "count", "type")
        
        /**
         * Reads the points variant of a prize from the rewound start of the prize object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialogData.PointsPrizeType {
            var _typename: String? = null
            var _count: Int? = null
            var _type: String? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // typename, count and type are all required, so an absent field throws
            // NullPointerException here.
            return DialogData.PointsPrizeType(
                typename = _typename!!,
                count = _count!!,
                type = _type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DialogData.PointsPrizeType) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
    
    // Currency adapter
    object CurrencyAdapter : Adapter<DialogData.Currency2> {
        val RESPONSE_NAMES = listOf("code", "symbol")
        
        /**
         * Reads the nested currency object that MoneyPrizeTypeAdapter opens through obj().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DialogData.Currency2 {
            var _code: String? = null
            var _symbol: String? = null
            
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _symbol = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            // Both code and symbol must have appeared, otherwise !! throws NullPointerException.
            return DialogData.Currency2(
                code = _code!!,
                symbol = _symbol!!
            )
        }

        /**
         * Writes code before symbol, matching the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DialogData.Currency2) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            
            writer.name("symbol")
            StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
        }
    }
}
