/*
 * Maps the WheelInitRequest result to Data and back through the wheelGameInit key, a required
 * Boolean stored in wheelInit.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WheelInitRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of WheelInitRequest.
 */
object WheelInitRequest_ResponseAdapter {
  object Data : Adapter<WheelInitRequest.Data> {
    val RESPONSE_NAMES: List<String> = listOf("wheelGameInit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelInitRequest.Data {
      var wheelInit: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wheelInit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // BooleanAdapter is the non-nullable variant, and the !! throws when wheelGameInit was
      // absent, so a successful read always yields true or false.
      return WheelInitRequest.Data(wheelInit = wheelInit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelInitRequest.Data) {
      writer.name("wheelGameInit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.wheelInit)
    }
  }
}
