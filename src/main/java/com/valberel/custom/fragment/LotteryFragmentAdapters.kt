/*
 * Converts lottery draw data between JSON and the DrawDetails model and its nested types for the
 * Apollo GraphQL client, with one adapter object per type. DrawAdapter reads and writes the
 * top-level draw and hands nested objects to the other adapters. It combines them with obj(),
 * nullable() and list(), so each JSON object is opened and closed, nulls are accepted where the
 * model allows them, and arrays are handled one element at a time. Every fromJson gathers fields
 * by name into local variables in whatever order the reader yields them, then builds the model; !!
 * turns a missing required field into a NullPointerException. Every toJson writes its fields in
 * one fixed order without opening or closing an object itself, so callers go through obj() or open
 * the object first.
 */
package com.valberel.custom.fragment

import app.graphql.adapter.ContestStatusAdapter
import app.graphql.adapter.RedemptionTypeAdapter
import app.graphql.schema.ContestStatus
import app.graphql.schema.RedemptionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as nested singletons. They hold no mutable state, only their fixed name
 * lists, so one instance serves every call.
 */
object LotteryFragmentAdapters {
    object DrawAdapter: Adapter<DrawDetails> {
        /**
         * Each name's position is the index that selectName returns and that the when branches
         * below match on. Reordering or inserting a name means renumbering every branch; for
         * example, "redemptionType" is index 9.
         */
        val responseNames: List<String> = listOf("id", "name", "status", "prizesSum", "prizeFundByString", "startAt", "finishAt", "bannerMobile", "textMobile", "redemptionType", "ticketPrice", "prizes", "winners", "userTicketsBatch", "ticketsPackageSettings")

        /**
         * Each field starts as null so that a key missing from the JSON can be detected after the
         * loop. A key seen twice keeps only its last value, because each branch simply reassigns.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails {
            var id: Int? = null
            var name: String? = null
            var status: ContestStatus? = null
            var prizesSum: Any? = null
            var prizeFundByString: String? = null
            var startAt: Any? = null
            var finishAt: Any? = null
            var bannerMobile: String? = null
            var textMobile: String? = null
            var redemptionType: RedemptionType? = null
            var ticketPrice: Any? = null
            var prizes: List<DrawDetails.Prize?>? = null
            var winners: List<DrawDetails.Winner?>? = null
            var userTicketsBatch: DrawDetails.TicketPage? = null
            var ticketsPackageSettings: List<DrawDetails.TicketPrice?>? = null
            // Each pass reads one listed key. Any result outside 0..14 ends the loop, and the
            // constructor receives whatever fields were read up to that point.
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = ContestStatusAdapter.fromJson(reader, customScalarAdapters)
                    // prizesSum, ticketPrice, startAt and finishAt are taken as untyped values
                    // from the Any adapters, so no number or date parsing happens here. They
                    // differ only in nullability: startAt and finishAt use the non-null
                    // AnyAdapter.
                    3 -> prizesSum = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> prizeFundByString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> startAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> finishAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> bannerMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> textMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Only redemptionType is wrapped in nullable(), which matches its nullable
                    // model field. status is used bare and is checked with !! when the draw is
                    // built.
                    9 -> redemptionType = RedemptionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> ticketPrice = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // The wrappers match the JSON nesting from the outside in. The outer
                    // nullable() accepts a null list, list() walks the array, the inner nullable()
                    // accepts null entries, and obj() opens and closes each element around
                    // PrizeAdapter. For example, [{"place":1,"sum":500}, null] becomes a list of
                    // one Prize and one null.
                    11 -> prizes = PrizeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> winners = WinnerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // userTicketsBatch is a single nested object, so it needs obj() and nullable()
                    // but no list().
                    13 -> userTicketsBatch = TicketPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> ticketsPackageSettings = TicketPriceAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, name, status, startAt and finishAt are required. If any of them never appeared,
            // its !! throws NullPointerException here rather than producing a partial draw.
            return DrawDetails(id = id!!, name = name!!, status = status!!, prizesSum = prizesSum, prizeFundByString = prizeFundByString, startAt = startAt!!, finishAt = finishAt!!, bannerMobile = bannerMobile, textMobile = textMobile, redemptionType = redemptionType, ticketPrice = ticketPrice, prizes = prizes, winners = winners, userTicketsBatch = userTicketsBatch, ticketsPackageSettings = ticketsPackageSettings)
        }

        /**
         * Writes names and values only; the surrounding beginObject and endObject come from the
         * obj() wrapper or the caller. Every key is written, and a null optional field goes out as
         * JSON null rather than being left out.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("status")
            ContestStatusAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("prizesSum")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.prizesSum)
            writer.name("prizeFundByString")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.prizeFundByString)
            writer.name("startAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.startAt)
            writer.name("finishAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.finishAt)
            writer.name("bannerMobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerMobile)
            writer.name("textMobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textMobile)
            writer.name("redemptionType")
            // Uses the same wrapper chain as fromJson, so JSON written here reads back through the
            // same path.
            RedemptionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.redemptionType)
            writer.name("ticketPrice")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.ticketPrice)
            writer.name("prizes")
            PrizeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.prizes)
            writer.name("winners")
            WinnerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.winners)
            writer.name("userTicketsBatch")
            TicketPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userTicketsBatch)
            writer.name("ticketsPackageSettings")
            TicketPriceAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ticketsPackageSettings)
        }
    }

    /**
     * Reads one entry of the draw's prizes list. Both place and sum are required, and sum is kept
     * untyped like the draw totals.
     */
    object PrizeAdapter: Adapter<DrawDetails.Prize> {
        val responseNames: List<String> = listOf("place", "sum")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.Prize {
            var place: Int? = null
            var sum: Any? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> place = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sum = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either key is missing, its !! throws; for example, {"place":2} on its own fails
            // on sum.
            return DrawDetails.Prize(place = place!!, sum = sum!!)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.Prize) {
            writer.name("place")
            IntAdapter.toJson(writer, customScalarAdapters, value.place)
            writer.name("sum")
            AnyAdapter.toJson(writer, customScalarAdapters, value.sum)
        }
    }

    /**
     * Every field except prize is nullable here, so a winner entry may lack id, user or ticket
     * data but must carry a prize object.
     */
    object WinnerAdapter: Adapter<DrawDetails.Winner> {
        val responseNames: List<String> = listOf("id", "distributed", "user", "ticketId", "isGold", "prize")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.Winner {
            var id: Int? = null
            var distributed: Boolean? = null
            var user: DrawDetails.User? = null
            var ticketId: Int? = null
            var isGold: Boolean? = null
            var prize: DrawDetails.WinnerPrize? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> distributed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isGold = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike user, prize uses obj() without nullable(), and the !! after the loop
                    // requires the key to be present.
                    5 -> prize = WinnerPrizeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DrawDetails.Winner(id = id, distributed = distributed, user = user, ticketId = ticketId, isGold = isGold, prize = prize!!)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.Winner) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("distributed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.distributed)
            writer.name("user")
            UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
            writer.name("ticketId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
            writer.name("isGold")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGold)
            writer.name("prize")
            WinnerPrizeAdapter.obj().toJson(writer, customScalarAdapters, value.prize)
        }
    }

    /**
     * Both user fields are optional and neither is checked, so an empty JSON object yields a User
     * with two nulls.
     */
    object UserAdapter: Adapter<DrawDetails.User> {
        val responseNames: List<String> = listOf("id", "formattedUserName")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.User {
            var id: String? = null
            var formattedUserName: String? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> formattedUserName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DrawDetails.User(id = id, formattedUserName = formattedUserName)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.User) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("formattedUserName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedUserName)
        }
    }

    /**
     * Reads a page of tickets. totalCount is required and items is an optional list of GoldTicket
     * entries, each of which may be null. The count is kept as sent and is never compared with the
     * number of items.
     */
    object TicketPageAdapter: Adapter<DrawDetails.TicketPage> {
        val responseNames: List<String> = listOf("totalCount", "items")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.TicketPage {
            var totalCount: Int? = null
            var items: List<DrawDetails.GoldTicket?>? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> items = GoldTicketAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing totalCount throws. A missing items key leaves items null, which is
            // different from an empty list.
            return DrawDetails.TicketPage(totalCount = totalCount!!, items = items)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.TicketPage) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("items")
            GoldTicketAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Both fields are required and read with the non-null Int and Boolean adapters. So an entry in
     * TicketPage.items must carry id and isGold, even though the entry itself may be null.
     */
    object GoldTicketAdapter: Adapter<DrawDetails.GoldTicket> {
        val responseNames: List<String> = listOf("id", "isGold")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.GoldTicket {
            var id: Int? = null
            var isGold: Boolean? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isGold = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DrawDetails.GoldTicket(id = id!!, isGold = isGold!!)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.GoldTicket) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isGold")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isGold)
        }
    }

    /**
     * Reads and writes the same JSON shape, under the same rules, as PrizeAdapter, but builds
     * DrawDetails.WinnerPrize for use inside a winner. A change to one adapter does not carry over
     * to the other.
     */
    object WinnerPrizeAdapter: Adapter<DrawDetails.WinnerPrize> {
        val responseNames: List<String> = listOf("place", "sum")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.WinnerPrize {
            var place: Int? = null
            var sum: Any? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> place = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sum = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DrawDetails.WinnerPrize(place = place!!, sum = sum!!)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.WinnerPrize) {
            writer.name("place")
            IntAdapter.toJson(writer, customScalarAdapters, value.place)
            writer.name("sum")
            AnyAdapter.toJson(writer, customScalarAdapters, value.sum)
        }
    }

    /**
     * All four package fields are required. ticketCount and discount are Ints, while the two
     * prices stay untyped values from AnyAdapter, and no relation between them is computed here.
     */
    object TicketPriceAdapter: Adapter<DrawDetails.TicketPrice> {
        val responseNames: List<String> = listOf("ticketCount", "discount", "priceWithDiscount", "fullPrice")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): DrawDetails.TicketPrice {
            var ticketCount: Int? = null
            var discount: Int? = null
            var priceWithDiscount: Any? = null
            var fullPrice: Any? = null
            while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> ticketCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> discount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> priceWithDiscount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> fullPrice = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any of the four keys is missing, its !! throws NullPointerException, and the
            // exception ends the read of the whole ticketsPackageSettings list that contains this
            // entry.
            return DrawDetails.TicketPrice(ticketCount = ticketCount!!, discount = discount!!, priceWithDiscount = priceWithDiscount!!, fullPrice = fullPrice!!)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawDetails.TicketPrice) {
            writer.name("ticketCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.ticketCount)
            writer.name("discount")
            IntAdapter.toJson(writer, customScalarAdapters, value.discount)
            writer.name("priceWithDiscount")
            AnyAdapter.toJson(writer, customScalarAdapters, value.priceWithDiscount)
            writer.name("fullPrice")
            AnyAdapter.toJson(writer, customScalarAdapters, value.fullPrice)
        }
    }
}
