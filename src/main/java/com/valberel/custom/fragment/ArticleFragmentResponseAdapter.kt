/*
 * Converts an article fragment between its JSON response form and the ArticleFragment type, in
 * both directions. fromJson reads keys in any order, matches each against RESPONSE_NAMES by
 * position, and builds the object once the reader returns no more matches. toJson writes the four
 * fields back in a fixed order. Neither method opens or closes the JSON object, so the caller must
 * have the reader or writer positioned inside one.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ArticleFragmentResponseAdapter {
  object Adapter : com.apollographql.apollo3.api.Adapter<ArticleFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ArticleFragment {
      var name: String? = null
      var publishDate: Any? = null
      var mobileIcon: String? = null
      var content: String? = null
      while(true) {
        // selectName returns the key's position in RESPONSE_NAMES, for example 2 for "mobileIcon",
        // and any other value ends the loop. A key seen twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> publishDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> mobileIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleFragment(
        name = name!!,
        publishDate = publishDate!!,
        mobileIcon = mobileIcon,
        content = content!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ArticleFragment,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("publishDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.publishDate)
      writer.name("mobileIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileIcon)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "publishDate",
        "mobileIcon",
        "content"
      )
    }
  }
