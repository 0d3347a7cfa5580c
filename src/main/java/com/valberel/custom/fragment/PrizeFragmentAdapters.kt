/*
 * Converts one prize's JSON into PrizeFragment and back. fromJson collects place and sum in a
 * name-matching loop and requires both, and toJson writes them in the same order.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a PrizeFragment.
 */
object PrizeFragmentAdapters {
  object PrizeFragmentAdapter : Adapter<PrizeFragment> {
    val RESPONSE_NAMES: List<String> = listOf("place", "sum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrizeFragment {
      var place: Int? = null
      var sum: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = IntAdapter.fromJson(reader, customScalarAdapters)
          // Keeps sum in whatever JSON form it arrives, which matches PrizeFragment typing it Any.
          1 -> sum = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and an object missing either one throws NullPointerException
      // here.
      return PrizeFragment(place = place!!, sum = sum!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrizeFragment) {
      writer.name("place")
      IntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("sum")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sum)
    }
  }
}
