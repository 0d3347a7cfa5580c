/*
 * Converts the "viewerLoyaltyPoints" object of ItemData to Data and Points and back. DataAdapter
 * hands the nested object to PointsAdapter through obj().nullable(), so a null or missing object
 * gives null points. PointsAdapter, by contrast, requires its "current" number.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ItemData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the events of ItemData.
 */
object ItemDataAdapters {
  object DataAdapter : Adapter<ItemData.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewerLoyaltyPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData.Data {
      var points: ItemData.Points? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> points = PointsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ItemData.Data(points = points)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData.Data) {
      writer.name("viewerLoyaltyPoints")
      PointsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.points)
    }
  }

  object PointsAdapter : Adapter<ItemData.Points> {
    val RESPONSE_NAMES: List<String> = listOf("current")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData.Points {
      // Starts as null only so that an absent field can be detected; a finished Points always
      // carries a Double.
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter has no null case, so "current" must hold a number.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when "current" never appeared, so an object like {}
      // fails the whole read instead of giving a Points with no amount.
      return ItemData.Points(amount = amount!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData.Points) {
      writer.name("current")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
