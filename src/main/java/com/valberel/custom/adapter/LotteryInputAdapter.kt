/*
 * Writes a BuyLotteryTicketsRequest as a JSON object with two integer fields, lotteryId then
 * ticketsCount; reading one back always throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BuyLotteryTicketsRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LotteryInputAdapter : Adapter<BuyLotteryTicketsRequest> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BuyLotteryTicketsRequest {
        // This request is only ever serialized, never parsed.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BuyLotteryTicketsRequest
    ) {
        // Both fields are non-null Ints and are always written, in this fixed order.
        writer.name("lotteryId")
        IntAdapter.toJson(writer, customScalarAdapters, value.lotteryId)

        writer.name("ticketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.ticketsCount)
    }
}
