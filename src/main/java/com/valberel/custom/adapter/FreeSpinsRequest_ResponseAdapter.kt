/*
 * Reads a response whose hasGameFreeSpins key holds an object with a free_spins Boolean into
 * FreeSpinsRequest.Data, and writes it back. The names cross over: the JSON key hasGameFreeSpins
 * fills the freeSpins property, while the inner key free_spins fills hasGameFreeSpins. Both the
 * outer object and the inner Boolean may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.FreeSpinsRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of FreeSpinsRequest.
 */
object FreeSpinsRequest_ResponseAdapter {
  object Data : Adapter<FreeSpinsRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("hasGameFreeSpins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeSpinsRequest.Data {
      var freeSpins: FreeSpinsRequest.FreeSpins? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes FreeSpinsAdapter read inside the nested object, and nullable() returns
          // null for a JSON null without calling it.
          0 -> freeSpins = FreeSpinsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FreeSpinsRequest.Data(freeSpins = freeSpins)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreeSpinsRequest.Data) {
      writer.name("hasGameFreeSpins")
      FreeSpinsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.freeSpins)
    }
  }

  object FreeSpinsAdapter : Adapter<FreeSpinsRequest.FreeSpins> {
    val RESPONSE_NAMES: List<String> = listOf("free_spins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeSpinsRequest.FreeSpins {
      var hasGameFreeSpins: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasGameFreeSpins = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An inner object without free_spins still yields a FreeSpins, with hasGameFreeSpins null.
      return FreeSpinsRequest.FreeSpins(hasGameFreeSpins = hasGameFreeSpins)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreeSpinsRequest.FreeSpins) {
      // The key is spelled with an underscore and must match RESPONSE_NAMES exactly for written
      // output to read back into the same value.
      writer.name("free_spins")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasGameFreeSpins)
    }
  }
}
