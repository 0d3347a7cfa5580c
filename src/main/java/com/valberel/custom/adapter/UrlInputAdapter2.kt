/*
 * Writes the url string of a NewsItemByUrlQuery as a single "url" field; reading one back from
 * JSON throws IllegalStateException instead of decoding.
 */
package com.valberel.custom.adapter

import com.valberel.custom.NewsItemByUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlInputAdapter2: Adapter<NewsItemByUrlQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItemByUrlQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NewsItemByUrlQuery) {
    // Emits a bare name and value, so the caller must already have opened the JSON object this
    // field belongs to.
    writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
