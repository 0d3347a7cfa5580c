/*
 * Writes a FilterInput as the fields of a JSON object that the caller has already opened. Only
 * those of operations, statuses and dateFromTo that hold Optional.Present are written, so an
 * absent field leaves no key at all. Each present field is written as a name followed by its value
 * through a composed adapter, and parsing always throws.
 */
package com.valberel.custom.adapter

import graphql.OperationAdapter
import app.graphql.adapter.RangeAdapter
import adapter.TransactionStatusAdapter
import com.valberel.custom.FilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FilterAdapter : Adapter<FilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterInput) {
    // Present(null) still writes the key with a JSON null, because the outer nullable() accepts
    // it; list items may be null as well.
    if (value.operations is Optional.Present) {
      writer.name("operations")
      OperationAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.operations)
    }
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      TransactionStatusAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.statuses)
    }
    if (value.dateFromTo is Optional.Present) {
      writer.name("dateFromTo")
      // obj() wraps RangeAdapter in its own begin and end object calls, so the range is written as
      // a nested JSON object.
      RangeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dateFromTo)
    }
  }
}
