/*
 * Reads a getLotteryPrize response, an object with an integer id, into
 * GetLotteryPrizeMutation.Data and writes it back. Data reads the outer key and passes the nested
 * object to the adapter object GetLotteryPrize through obj(). The nullable() wrapper means a JSON
 * null prize yields null. The id itself is read with NullableIntAdapter, so both the prize and its
 * id may be null, and no !! here throws on a missing key.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetLotteryPrizeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of GetLotteryPrizeMutation.
 */
object GetLotteryPrizeResponseAdapter {
  object Data : Adapter<GetLotteryPrizeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getLotteryPrize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLotteryPrizeMutation.Data {
      var getLotteryPrize: GetLotteryPrizeMutation.GetLotteryPrize? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GetLotteryPrize refers to the adapter object below, not to the data class of the same
          // name.
          0 -> getLotteryPrize = GetLotteryPrize.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLotteryPrizeMutation.Data(getLotteryPrize = getLotteryPrize)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLotteryPrizeMutation.Data) {
      writer.name("getLotteryPrize")
      GetLotteryPrize.obj().nullable().toJson(writer, customScalarAdapters, value.getLotteryPrize)
    }
  }

  object GetLotteryPrize : Adapter<GetLotteryPrizeMutation.GetLotteryPrize> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLotteryPrizeMutation.GetLotteryPrize {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other id readers in these adapters, a null or absent id is accepted and
          // passed through as null.
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLotteryPrizeMutation.GetLotteryPrize(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLotteryPrizeMutation.GetLotteryPrize) {
      writer.name("id")
      // Writes a null id as JSON null, so output from a prize without an id reads back unchanged.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
