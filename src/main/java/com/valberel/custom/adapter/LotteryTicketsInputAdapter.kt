/*
 * Writes the two integer fields of a BuyLotteryTicketsPackageRequest, "lotteryId" and then
 * "ticketsCount", for sending. fromJson always throws IllegalStateException because the type is
 * input only.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BuyLotteryTicketsPackageRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LotteryTicketsInputAdapter : Adapter<BuyLotteryTicketsPackageRequest> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyLotteryTicketsPackageRequest {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyLotteryTicketsPackageRequest
  ) {
    // Each name call must come right before its value, and both fields are written every time,
    // with no Optional check.
    writer.name("lotteryId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lotteryId)

    writer.name("ticketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.ticketsCount)
  }
}
