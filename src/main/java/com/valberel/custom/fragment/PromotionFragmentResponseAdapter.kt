/*
 * Converts a promotion fragment between JSON and PromotionFragment. fromJson stores each
 * recognised key in a local variable chosen by its position in RESPONSE_NAMES and stops at the
 * first non-matching result from selectName. toJson writes all seven fields back without opening
 * or closing the enclosing object.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromotionFragmentResponseAdapter {
  object Adapter : com.apollographql.apollo3.api.Adapter<PromotionFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): PromotionFragment {
      var id: Int? = null
      var title: String? = null
      var dateStart: Any? = null
      var dateEnd: Any? = null
      var prizeFund: String? = null
      var mobBanner: String? = null
      var status: String? = null
      // For example, a response with keys "status" then "id" yields 6 then 0, filling status
      // before id, so key order in the input does not matter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // dateStart and dateEnd are kept as untyped Any values from AnyAdapter, and no date
          // parsing happens here.
          2 -> dateStart = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> dateEnd = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> prizeFund = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> mobBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six of the seven fields are required, and the !! on any one of them throws if its key
      // never arrived or carried null; only mobBanner may be null.
      return PromotionFragment(
        id = id!!,
        title = title!!,
        dateStart = dateStart!!,
        dateEnd = dateEnd!!,
        prizeFund = prizeFund!!,
        mobBanner = mobBanner,
        status = status!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotionFragment,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("dateStart")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateStart)
      writer.name("dateEnd")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
      writer.name("prizeFund")
      StringAdapter.toJson(writer, customScalarAdapters, value.prizeFund)
      writer.name("mobBanner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobBanner)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "dateStart",
        "dateEnd",
        "prizeFund",
        "mobBanner",
        "status"
      )
    }
  }
