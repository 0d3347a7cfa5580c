/*
 * Reads the banners array of a response into DrawerBannerQuery.Data.items and writes it back, with
 * BannerAdapter handling each element's image string. Every level may be null: the list itself,
 * each entry, and each image.
 */
package com.valberel.custom.adapter

import com.valberel.custom.DrawerBannerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of DrawerBannerQuery.
 */
object DrawerBannerQuery_ResponseAdapter {
  object Data : Adapter<DrawerBannerQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("banners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrawerBannerQuery.Data {
      var items: List<DrawerBannerQuery.Banner?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain builds from the inside out: obj() for each banner object, nullable() for
          // null entries, list() for the array, and the last nullable() for a null array. For
          // example, [{"image":"a"},null] gives a list of Banner(image = "a") followed by null.
          0 -> items = BannerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DrawerBannerQuery.Data(items = items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawerBannerQuery.Data) {
      writer.name("banners")
      // Uses the same chain as fromJson, so written output reads back unchanged.
      BannerAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object BannerAdapter : Adapter<DrawerBannerQuery.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrawerBannerQuery.Banner {
      var image: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A banner object without an image key still yields a Banner, with image left null.
      return DrawerBannerQuery.Banner(image = image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrawerBannerQuery.Banner) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }
}
