/*
 * Converts the slides response between JSON and GetSlidesQuery objects. SlidesAdapter reads or
 * writes the list and hands each element to SlideAdapter through obj, nullable and list wrappers.
 * Fields absent from the JSON stay null, and writing emits every key, nulls included.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetSlidesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SlidesAdapters {


  object SlidesAdapter : Adapter<GetSlidesQuery.Slides> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSlidesQuery.Slides {
      var _slides: List<GetSlidesQuery.Slide?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null slides value, null entries in the array and slides missing image, html or url
          // all come through as null; e.g. [{"url": "u"}] gives one Slide with only url set.
          0 -> _slides = SlideAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSlidesQuery.Slides(
        slides = _slides
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSlidesQuery.Slides) {
      writer.name("slides")
      // Writes the list through the same wrappers used for reading, so a null list and null
      // entries become JSON null.
      SlideAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.slides)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "slides"
    )
  }

  object SlideAdapter : Adapter<GetSlidesQuery.Slide> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSlidesQuery.Slide {
      var _image: String? = null
      var _html: String? = null
      var _url: String? = null
      while (true) {
        // selectName indexes into RESPONSE_NAMES below, where 0 is image, 1 is html and 2 is url,
        // so changing that list's order means renumbering these branches.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSlidesQuery.Slide(
        image = _image,
        html = _html,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSlidesQuery.Slide) {
      // Keys are written in a fixed order with nulls kept, inside braces that the obj wrapper
      // opens around this call.
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "html",
      "url"
    )
  }
}
