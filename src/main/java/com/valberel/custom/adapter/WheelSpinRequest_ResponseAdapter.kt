/*
 * Converts the WheelSpinRequest response through four adapters. Data reads wheelGameSpin into an
 * Item, Item reads position and prize, the prize object becomes a Banner with title and type, and
 * type becomes a Type holding alias. Nothing in this chain is nullable: every key must be present,
 * and each fromJson ends with !! checks that throw otherwise. The obj() wrappers enter each nested
 * object, and toJson writes the same keys in the same nesting.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WheelSpinRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of WheelSpinRequest.
 */
object WheelSpinRequest_ResponseAdapter {
  object Data : Adapter<WheelSpinRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("wheelGameSpin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelSpinRequest.Data {
      var wheelSpin: WheelSpinRequest.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wheelSpin = ItemAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! fails the whole response when wheelGameSpin was absent.
      return WheelSpinRequest.Data(wheelSpin = wheelSpin!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelSpinRequest.Data) {
      writer.name("wheelGameSpin")
      ItemAdapter.obj().toJson(writer, customScalarAdapters, value.wheelSpin)
    }
  }

  object TypeAdapter : Adapter<WheelSpinRequest.Type> {
    val RESPONSE_NAMES: List<String> = listOf("alias")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelSpinRequest.Type {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"alias": "x"} gives Type(value = "x"), while an object without alias throws at the !!.
      return WheelSpinRequest.Type(value = value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelSpinRequest.Type) {
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object BannerAdapter : Adapter<WheelSpinRequest.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelSpinRequest.Banner {
      var text: String? = null
      var type: WheelSpinRequest.Type? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // The type key holds a nested object, read through obj() so that TypeAdapter sees only
          // the alias field.
          1 -> type = TypeAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both title and type must appear; missing either one throws at its !!, so a partial Banner
      // is never built.
      return WheelSpinRequest.Banner(text = text!!, type = type!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelSpinRequest.Banner) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("type")
      TypeAdapter.obj().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object ItemAdapter : Adapter<WheelSpinRequest.Item> {
    /**
     * position fills amount and prize fills banner; indexes 0 and 1 in the when below must follow
     * this list order.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "prize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelSpinRequest.Item {
      var amount: Int? = null
      var banner: WheelSpinRequest.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> banner = BannerAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"position": 3, "prize": {"title": "t", "type": {"alias": "a"}}} gives
      // Item(amount = 3) with a Banner whose text is t and whose Type value is a.
      return WheelSpinRequest.Item(amount = amount!!, banner = banner!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelSpinRequest.Item) {
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("prize")
      BannerAdapter.obj().toJson(writer, customScalarAdapters, value.banner)
    }
  }
}
