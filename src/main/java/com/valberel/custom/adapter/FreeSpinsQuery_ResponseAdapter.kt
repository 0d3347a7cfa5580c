/*
 * Reads the wheelUserFreeSpins array of a response into FreeSpinsQuery.FreeSpinsData and writes it
 * back. Each element is an object carrying an integer spinCount, which SpinAdapter reads. The
 * array and its entries may be null, but any entry that is present must contain spinCount.
 */
package com.valberel.custom.adapter

import com.valberel.custom.FreeSpinsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of FreeSpinsQuery.
 */
object FreeSpinsQuery_ResponseAdapter {
  object Data : Adapter<FreeSpinsQuery.FreeSpinsData> {
    val RESPONSE_NAMES: List<String> = listOf("wheelUserFreeSpins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeSpinsQuery.FreeSpinsData {
      var spins: List<FreeSpinsQuery.Spin?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For [{"spinCount":3},null] this yields a list of Spin(spinCount = 3) followed by null;
          // a JSON null array leaves spins null.
          0 -> spins = SpinAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FreeSpinsQuery.FreeSpinsData(spins = spins)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreeSpinsQuery.FreeSpinsData) {
      writer.name("wheelUserFreeSpins")
      // Mirrors the read chain, so a null list is written as JSON null and null entries as null
      // array elements.
      SpinAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.spins)
    }
  }

  object SpinAdapter : Adapter<FreeSpinsQuery.Spin> {
    val RESPONSE_NAMES: List<String> = listOf("spinCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeSpinsQuery.Spin {
      var spinCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> spinCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // spinCount has no default. An entry object without it makes spinCount!! throw
      // NullPointerException, which ends reading of the whole response.
      return FreeSpinsQuery.Spin(spinCount = spinCount!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreeSpinsQuery.Spin) {
      writer.name("spinCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.spinCount)
    }
  }
}
