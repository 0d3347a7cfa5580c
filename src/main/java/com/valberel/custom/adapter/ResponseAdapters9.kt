/*
 * Converts the response of BuyLotteryTicketsPackageRequest between JSON and its Kotlin models.
 * LotteryPurchaseAdapter reads the buyLotteryTicketsPackage field and hands each list element to
 * PlayerAdapter, which reads id and isGold. Both read loops match keys by their index in
 * RESPONSE_NAMES, so each list's order must match its when branches. Both writers emit the same
 * fields in that same order.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BuyLotteryTicketsPackageRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseAdapters9 {

  object PlayerAdapter : Adapter<BuyLotteryTicketsPackageRequest.Player>{


    /**
     * Index order is the contract with selectName: 0 maps to id and 1 maps to isGold.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "isGold",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BuyLotteryTicketsPackageRequest.Player {
    var id: Int? = null
    var isGold: Boolean? = null
    while(true) {
      // A result other than 0 or 1 ends the loop and closes the field scan for this object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> isGold = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, the !! throws a NullPointerException
    // instead of building a partial Player.
    return BuyLotteryTicketsPackageRequest.Player(id!!, isGold!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyLotteryTicketsPackageRequest.Player,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isGold")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isGold)
  }
}

  object LotteryPurchaseAdapter : Adapter<BuyLotteryTicketsPackageRequest.LotteryPurchase>{


    val RESPONSE_NAMES: List<String> = listOf(
    "buyLotteryTicketsPackage",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BuyLotteryTicketsPackageRequest.LotteryPurchase {
    var buyLotteryTicketsPackage: List<BuyLotteryTicketsPackageRequest.Player?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The field may be null and so may each element, so the chain reads from the inside out:
        // object, nullable element, list, nullable list; for example [{"id":3,"isGold":true},null]
        // yields [Player(3, true), null].
        0 -> buyLotteryTicketsPackage = PlayerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike Player, a missing key is allowed here and yields a null list.
    return BuyLotteryTicketsPackageRequest.LotteryPurchase(buyLotteryTicketsPackage)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyLotteryTicketsPackageRequest.LotteryPurchase,
  ) {
    writer.name("buyLotteryTicketsPackage")
    PlayerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.buyLotteryTicketsPackage)
  }
}
}
