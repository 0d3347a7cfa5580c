/*
 * Serializes the variables of GameByUrlQuery as a single "url" string field. Reading is refused
 * with IllegalStateException, because this adapter only serves input.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameByUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GameUrlInputAdapter : Adapter<GameByUrlQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameByUrlQuery {
    // Any attempt to parse this type from a response ends here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameByUrlQuery
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
