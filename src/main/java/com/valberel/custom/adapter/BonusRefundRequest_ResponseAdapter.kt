/*
 * Reads the bonus-refund answer into BonusRefundRequest models. Data finds the viewer object and
 * passes it to BonusRefundAdapter. That adapter finds its wallet object and passes it to
 * PointDtoAdapter, which reads three values into fields named x, y and z. Every level is optional,
 * so any missing or null key leaves the matching field null instead of failing.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusRefundRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of BonusRefundRequest.
 */
object BonusRefundRequest_ResponseAdapter {
  object Data : Adapter<BonusRefundRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusRefundRequest.Data {
      var bonusRefund: BonusRefundRequest.BonusRefund? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON key viewer fills the Kotlin field bonusRefund.
          0 -> bonusRefund = BonusRefundAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusRefundRequest.Data(bonusRefund = bonusRefund)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusRefundRequest.Data) {
      writer.name("viewer")
      BonusRefundAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bonusRefund)
    }
  }

  object PointDtoAdapter : Adapter<BonusRefundRequest.PointDto> {
    /**
     * Indexes 0, 1 and 2 feed x, y and z, so reordering this list changes which value lands in
     * which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("bonusBetSum", "bonusRefundSum", "bonusPercentToRefund")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusRefundRequest.PointDto {
      var x: Any? = null
      var y: Any? = null
      var z: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bonusBetSum and bonusRefundSum go through NullableAnyAdapter, which keeps whatever
          // JSON value arrives as a plain Kotlin value. So x and y are Any?, and callers must
          // check their runtime type. bonusPercentToRefund is read as a String.
          0 -> x = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> y = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> z = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusRefundRequest.PointDto(x = x, y = y, z = z)
    }

    /**
     * Writes x, y and z under their JSON names, in the order listed in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusRefundRequest.PointDto) {
      writer.name("bonusBetSum")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("bonusRefundSum")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.y)
      writer.name("bonusPercentToRefund")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.z)
    }
  }

  object BonusRefundAdapter : Adapter<BonusRefundRequest.BonusRefund> {
    val RESPONSE_NAMES: List<String> = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusRefundRequest.BonusRefund {
      var point: BonusRefundRequest.PointDto? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wallet key fills the Kotlin field point.
          0 -> point = PointDtoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BonusRefundRequest.BonusRefund(point = point)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusRefundRequest.BonusRefund) {
      writer.name("wallet")
      PointDtoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.point)
    }
  }
}
