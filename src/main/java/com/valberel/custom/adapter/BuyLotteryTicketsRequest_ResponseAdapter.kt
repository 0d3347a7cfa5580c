/*
 * Reads the buyLotteryTickets answer, a list of ticket items, into BuyLotteryTicketsRequest.Data
 * and writes it back. Data delegates each list element to ItemAdapter. The list itself and each
 * entry may be null, but an entry that is present must carry both id and isGold.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BuyLotteryTicketsRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of BuyLotteryTicketsRequest.
 */
object BuyLotteryTicketsRequest_ResponseAdapter {
  object Data : Adapter<BuyLotteryTicketsRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("buyLotteryTickets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyLotteryTicketsRequest.Data {
      var buyLotteryTickets: List<BuyLotteryTicketsRequest.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose inside out: ItemAdapter reads one object, nullable() allows a
          // null entry, list() walks the array, and the outer nullable() allows the whole value to
          // be null. For example, [{"id": 1, "isGold": false}, null] gives a two-element list
          // whose second entry is null.
          0 -> buyLotteryTickets = ItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuyLotteryTicketsRequest.Data(buyLotteryTickets = buyLotteryTickets)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyLotteryTicketsRequest.Data) {
      writer.name("buyLotteryTickets")
      ItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.buyLotteryTickets)
    }
  }

  object ItemAdapter : Adapter<BuyLotteryTicketsRequest.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isGold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyLotteryTicketsRequest.Item {
      var id: Int? = null
      var isGold: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isGold = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an item missing id or isGold throws NullPointerException at
      // the !!.
      return BuyLotteryTicketsRequest.Item(id = id!!, isGold = isGold!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyLotteryTicketsRequest.Item) {
      writer.name("id")
      // Non-null adapters, matching the required fields read above.
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isGold")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGold)
    }
  }
}
