/*
 * Maps the ResetBonusBalanceMutation result to ResetBonusBalanceData and back through the single
 * resetBonusBalance key, which is kept as a nullable Boolean. The methods read and write only the
 * fields; the enclosing object braces are the caller's job.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ResetBonusBalanceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of ResetBonusBalanceMutation.
 */
object ResetBonusBalanceMutation_ResponseAdapter {
  object Data : Adapter<ResetBonusBalanceMutation.ResetBonusBalanceData> {
    val RESPONSE_NAMES: List<String> = listOf("resetBonusBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetBonusBalanceMutation.ResetBonusBalanceData {
      var resetBonusBalance: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both give null, so a null result cannot tell the two
          // cases apart. True and false pass straight through, and a repeated key keeps its last
          // value.
          0 -> resetBonusBalance = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetBonusBalanceMutation.ResetBonusBalanceData(resetBonusBalance = resetBonusBalance)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetBonusBalanceMutation.ResetBonusBalanceData) {
      writer.name("resetBonusBalance")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resetBonusBalance)
    }
  }
}
