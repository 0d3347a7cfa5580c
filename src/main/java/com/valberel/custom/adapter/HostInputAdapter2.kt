/*
 * Writes the config query's single host variable as a string field into a JSON object opened by
 * the caller; as with the other input adapters, reading is unsupported and throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HostInputAdapter2 : Adapter<ConfigQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigQuery {
    // Any attempt to read this type from a response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfigQuery,
  ) {
    writer.name("host")
    StringAdapter.toJson(writer, customScalarAdapters, value.host)
  }
}
