/*
 * Converts the UnvisitedCountQuery response, which holds up to three counter objects under
 * bonuses, tournaments and lotteries. Data hands each key to its own adapter through
 * obj().nullable(), so any of the three may be null or missing while the rest still parse. Each
 * counter adapter reads one integer from inside its object. PrimaryCounter reads the required
 * unvisitedCount, while SecondaryCounter and ExtraCounter read viewerCount, which may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.UnvisitedCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of UnvisitedCountQuery.
 */
object UnvisitedCountQuery_ResponseAdapter {
  object Data : Adapter<UnvisitedCountQuery.Data> {
    /**
     * Positions 0, 1 and 2 map to primaryCounter, secondaryCounter and extraCounter in the when
     * below, so the list order and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("bonuses", "tournaments", "lotteries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnvisitedCountQuery.Data {
      var primaryCounter: UnvisitedCountQuery.PrimaryCounter? = null
      var secondaryCounter: UnvisitedCountQuery.SecondaryCounter? = null
      var extraCounter: UnvisitedCountQuery.ExtraCounter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"bonuses": {"unvisitedCount": 2}, "lotteries": null} gives a
          // primaryCounter with value 2, a secondaryCounter that is null because its key is
          // absent, and an extraCounter that is null.
          0 -> primaryCounter = PrimaryCounterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> secondaryCounter = SecondaryCounterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> extraCounter = ExtraCounterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnvisitedCountQuery.Data(primaryCounter = primaryCounter, secondaryCounter = secondaryCounter, extraCounter = extraCounter)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnvisitedCountQuery.Data) {
      writer.name("bonuses")
      // nullable() writes a JSON null for a null counter, so all three keys are always present in
      // the output.
      PrimaryCounterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.primaryCounter)
      writer.name("tournaments")
      SecondaryCounterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryCounter)
      writer.name("lotteries")
      ExtraCounterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extraCounter)
    }
  }

  object PrimaryCounterAdapter : Adapter<UnvisitedCountQuery.PrimaryCounter> {
    val RESPONSE_NAMES: List<String> = listOf("unvisitedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnvisitedCountQuery.PrimaryCounter {
      var value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is non-nullable, so unvisitedCount must be a number here; the !! below also
          // throws when the key is missing.
          0 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnvisitedCountQuery.PrimaryCounter(value = value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnvisitedCountQuery.PrimaryCounter) {
      writer.name("unvisitedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object SecondaryCounterAdapter : Adapter<UnvisitedCountQuery.SecondaryCounter> {
    /**
     * SecondaryCounterAdapter and ExtraCounterAdapter both read viewerCount, but from different
     * parent objects, so the shared name causes no clash.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewerCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnvisitedCountQuery.SecondaryCounter {
      var value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnvisitedCountQuery.SecondaryCounter(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnvisitedCountQuery.SecondaryCounter) {
      writer.name("viewerCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object ExtraCounterAdapter : Adapter<UnvisitedCountQuery.ExtraCounter> {
    val RESPONSE_NAMES: List<String> = listOf("viewerCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnvisitedCountQuery.ExtraCounter {
      var value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apart from its result type, this adapter matches SecondaryCounterAdapter, so
      // {"viewerCount": null} gives ExtraCounter(value = null).
      return UnvisitedCountQuery.ExtraCounter(value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnvisitedCountQuery.ExtraCounter) {
      writer.name("viewerCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
