/*
 * Converts TransactionDetails and its nested currency code object to and from Apollo JSON.
 * TransactionFragmentAdapter reads each key through a scalar or enum adapter. For currency it
 * delegates to TransactionCodeAdapter, wrapped with obj() and nullable(), so the nested object
 * reaches that adapter only when it is not null. toJson writes the same ten keys in RESPONSE_NAMES
 * order. Every top-level field may be null, but a currency object that is present must carry a
 * code.
 */
package com.valberel.custom.fragment

import adapter.DirectionAdapter
import adapter.OperationTypeAdapter
import adapter.TransactionStatusAdapter
import schema.Direction
import schema.OperationType
import app.graphql.schema.TransactionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TransactionFragmentAdapters {
  /**
   * Reads and writes the body of the currency object, whose only key is a required code.
   */
  object TransactionCodeAdapter : Adapter<TransactionDetails.TransactionCode> {
    val RESPONSE_NAMES: List<String> = listOf(
        "code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionDetails.TransactionCode {
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // code!! throws when the currency object has no code key, which makes the parse of the whole
      // transaction fail.
      return TransactionDetails.TransactionCode(
        code = code!!
      )
    }

    /**
     * Writes only the name and value; the obj() wrapper used by the caller supplies the
     * surrounding object braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransactionDetails.TransactionCode
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  object TransactionFragmentAdapter : Adapter<TransactionDetails> {
    /**
     * The position of each name is the index that selectName returns. Reordering this list without
     * renumbering the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "direction",
        "amount",
        "currency",
        "date",
        "status",
        "operationType",
        "paymentSystemName",
        "userComment",
        "rejectionEnable"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionDetails {
      var id: Int? = null
      var direction: Direction? = null
      // amount and date go through NullableAnyAdapter, so they hold the decoded JSON value as is
      // rather than a typed scalar.
      var amount: Any? = null
      var currency: TransactionDetails.TransactionCode? = null
      var date: Any? = null
      var status: TransactionStatus? = null
      var operationType: OperationType? = null
      var paymentSystemName: String? = null
      var userComment: String? = null
      var rejectionEnable: Boolean? = null

      while (true) {
        // An index of 0 to 9 selects a field, and anything else ends the loop. A repeated key
        // keeps its last value, and an absent key leaves its field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null without passing it to DirectionAdapter.
          1 -> direction = DirectionAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around TransactionCodeAdapter, and nullable()
          // returns null for a JSON null without entering that adapter.
          3 -> currency =
              TransactionCodeAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> status =
              TransactionStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> operationType =
              OperationTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> paymentSystemName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> userComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> rejectionEnable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is forced here, so an empty object yields a TransactionDetails with all ten
      // fields null.
      return TransactionDetails(
        id = id,
        direction = direction,
        amount = amount,
        currency = currency,
        date = date,
        status = status,
        operationType = operationType,
        paymentSystemName = paymentSystemName,
        userComment = userComment,
        rejectionEnable = rejectionEnable
      )
    }

    /**
     * Writes every key even when its value is null, so null fields come out as explicit JSON
     * nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TransactionDetails
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("direction")
      DirectionAdapter.nullable().toJson(writer, customScalarAdapters, value.direction)
      writer.name("amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      // This mirrors the read path: a non-null currency is written as its own object containing
      // code.
      TransactionCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.currency)
      writer.name("date")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      TransactionStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("operationType")
      OperationTypeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.operationType)
      writer.name("paymentSystemName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentSystemName)
      writer.name("userComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userComment)
      writer.name("rejectionEnable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rejectionEnable)
    }
  }
}
