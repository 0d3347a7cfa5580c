/*
 * Maps a contest fragment between JSON and ContestFragment. fromJson collects eight fields into
 * local nullable variables as keys arrive in any order, then checks the required ones while
 * building the result. toJson emits the same fields in RESPONSE_NAMES order. The contest status
 * goes through ContestStatusAdapter rather than a built-in adapter, while the dates and the prize
 * sum are read as untyped values through AnyAdapter or NullableAnyAdapter.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.ContestStatusAdapter
import app.graphql.schema.ContestStatus

object ContestFragmentResponseAdapter {
  object Adapter : com.apollographql.apollo3.api.Adapter<ContestFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ContestFragment {
      var id: Int? = null
      var name: String? = null
      var status: ContestStatus? = null
      var prizesSum: Any? = null
      var prizeFundByString: String? = null
      var startAt: Any? = null
      var finishAt: Any? = null
      var bannerMobile: String? = null
      while(true) {
        // The when branches are bound to list positions, so reordering or inserting into
        // RESPONSE_NAMES without renumbering them would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = ContestStatusAdapter.fromJson(reader, customScalarAdapters)
          3 -> prizesSum = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> prizeFundByString = NullableStringAdapter.fromJson(reader,
          customScalarAdapters)
          5 -> startAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> finishAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> bannerMobile = NullableStringAdapter.fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }
      // id, name, status, startAt and finishAt must have been present and non-null, or the !!
      // throws a NullPointerException; prizesSum, prizeFundByString and bannerMobile may stay null
      // when their keys are absent.
      return ContestFragment(
        id = id!!,
        name = name!!,
        status = status!!,
        prizesSum = prizesSum,
        prizeFundByString = prizeFundByString,
        startAt = startAt!!,
        finishAt = finishAt!!,
        bannerMobile = bannerMobile,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContestFragment,
    ) {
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
    }

    /**
     * fromJson relies on the index order here, but toJson writes keys as literals, so renaming a
     * field means changing both places.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "status",
        "prizesSum",
        "prizeFundByString",
        "startAt",
        "finishAt",
        "bannerMobile"
      )
    }
  }
