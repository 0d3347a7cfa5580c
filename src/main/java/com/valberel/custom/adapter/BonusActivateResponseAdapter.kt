/*
 * Reads the bonusActivate mutation's answer into BonusActivateMutation models and writes it back.
 * DataAdapter looks for the bonusActivate key and, when its value is an object, hands it to
 * BonusActivateAdapter, which reads a single optional id. Nothing here is required: a null or
 * missing bonusActivate gives Data(null), and a null or missing id gives BonusActivate(null).
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusActivateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of BonusActivateMutation.
 */
object BonusActivateResponseAdapter {
  object DataAdapter : Adapter<BonusActivateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bonusActivate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusActivateMutation.Data {
      var bonusActivate: BonusActivateMutation.BonusActivate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object for BonusActivateAdapter, and nullable() short-circuits
          // a JSON null before that happens.
          0 -> bonusActivate = BonusActivateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusActivateMutation.Data(bonusActivate = bonusActivate)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusActivateMutation.Data) {
      writer.name("bonusActivate")
      BonusActivateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bonusActivate)
    }
  }

  object BonusActivateAdapter : Adapter<BonusActivateMutation.BonusActivate> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusActivateMutation.BonusActivate {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts null. For example, {"id": 7} gives BonusActivate(7), while
          // {"id": null} gives BonusActivate(null).
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusActivateMutation.BonusActivate(id = id)
    }

    /**
     * Writes id even when it is null, as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusActivateMutation.BonusActivate) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
