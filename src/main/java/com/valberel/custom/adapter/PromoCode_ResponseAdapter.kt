/*
 * Converts the PromoCode answer {"tryBonusPromoCode": {"items": [{"id": ...}, ...]}} to Data,
 * TryBonusPromoCode and Item and back. Data hands the outer object to TryBonusPromoCodeAdapter,
 * which reads the "items" array element by element with ItemAdapter. Every level is nullable: the
 * outer object, the array, each element and each "id", so no part of the answer is required.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PromoCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of PromoCode.
 */
object PromoCode_ResponseAdapter {
  object Data : Adapter<PromoCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tryBonusPromoCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCode.Data {
      var tryBonusPromoCode: PromoCode.TryBonusPromoCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into tryBonusPromoCode = null, and a missing field gives
          // the same result.
          0 -> tryBonusPromoCode = TryBonusPromoCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PromoCode.Data(tryBonusPromoCode = tryBonusPromoCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoCode.Data) {
      writer.name("tryBonusPromoCode")
      TryBonusPromoCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tryBonusPromoCode)
    }
  }

  object ItemAdapter : Adapter<PromoCode.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCode.Item {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts null, so {"id": null} becomes Item(id = null).
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PromoCode.Item(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoCode.Item) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object TryBonusPromoCodeAdapter : Adapter<PromoCode.TryBonusPromoCode> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoCode.TryBonusPromoCode {
      var items: List<PromoCode.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj() reads one item object, the first nullable()
          // allows null elements, list() reads the array, and the outer nullable() allows the
          // whole array to be null. For [{"id": 5}, null] this yields a list holding Item(id = 5)
          // and null.
          0 -> items = ItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PromoCode.TryBonusPromoCode(items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoCode.TryBonusPromoCode) {
      writer.name("items")
      // toJson uses the same chain, so null elements and a null list are written as JSON null.
      ItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
