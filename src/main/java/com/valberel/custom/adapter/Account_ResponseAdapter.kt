/*
 * Turns the Account response into its Kotlin model and back, one nesting level per adapter. Data
 * reads viewer, ViewerAdapter reads loyaltyProgress, and LoyaltyProgressAdapter reads points and
 * status through PointsAdapter and StatusAdapter. Every reader follows one pattern: selectName
 * maps the next key to an index in RESPONSE_NAMES, and the loop ends on any other result, after
 * which the model is built from whatever was collected. Every writer emits its names in
 * RESPONSE_NAMES order without opening or closing an object itself.
 */
package com.valberel.custom.adapter

import com.valberel.custom.Account
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of Account.
 */
object Account_ResponseAdapter {
  object Data : Adapter<Account.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * Reading viewer through obj().nullable() lets a JSON null give a null viewer instead of
     * failing. A missing key also leaves viewer null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account.Data {
      var viewer: Account.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = ViewerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Account.Data(viewer = viewer)
    }

    /**
     * Writes only the name/value pair, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account.Data) {
      writer.name("viewer")
      ViewerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object PointsAdapter : Adapter<Account.Points> {
    val RESPONSE_NAMES: List<String> = listOf("current")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account.Points {
      var current: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> current = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // current is required. If the key never appears, the !! throws NullPointerException, so {}
      // fails while {"current": 12.5} gives Points(12.5).
      return Account.Points(current = current!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account.Points) {
      writer.name("current")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.current)
    }
  }

  object StatusAdapter : Adapter<Account.Status> {
    val RESPONSE_NAMES: List<String> = listOf("exchange_rate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account.Status {
      var exchangeRate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> exchangeRate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The JSON key exchange_rate fills exchangeRate. A response lacking it fails at the !!.
      return Account.Status(exchangeRate = exchangeRate!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account.Status) {
      writer.name("exchange_rate")
      StringAdapter.toJson(writer, customScalarAdapters, value.exchangeRate)
    }
  }

  object LoyaltyProgressAdapter : Adapter<Account.LoyaltyProgress> {
    val RESPONSE_NAMES: List<String> = listOf("points", "status")

    /**
     * The when handles indexes 0 and 1 on any pass, so neither field depends on the other being
     * read first. Either one may end up null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account.LoyaltyProgress {
      var points: Account.Points? = null
      var status: Account.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> points = PointsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Account.LoyaltyProgress(points = points, status = status)
    }

    /**
     * points is always written before status, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account.LoyaltyProgress) {
      writer.name("points")
      PointsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.points)
      writer.name("status")
      StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  object ViewerAdapter : Adapter<Account.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("loyaltyProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account.Viewer {
      var loyaltyProgress: Account.LoyaltyProgress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loyaltyProgress = LoyaltyProgressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Account.Viewer(loyaltyProgress = loyaltyProgress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account.Viewer) {
      writer.name("loyaltyProgress")
      LoyaltyProgressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loyaltyProgress)
    }
  }
}
