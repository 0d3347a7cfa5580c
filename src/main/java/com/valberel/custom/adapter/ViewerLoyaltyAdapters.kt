/*
 * Reads and writes the viewerLoyaltyXOnPoints part of a response by chaining three adapters over
 * one JSON object. The data adapter finds the field and passes it to the points adapter. The
 * points adapter reads __typename, rewinds and hands the same object to a private fragments
 * adapter. That adapter checks __typename again, rewinds and lets
 * FeatureFlagFragmentResponseAdapter parse the remaining fields. Writing follows the same path,
 * putting __typename and the fragment fields into one JSON object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BannerData
import com.valberel.custom.fragment.FeatureFlagFragmentResponseAdapter
import com.valberel.custom.fragment.FeatureFlagFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ViewerLoyaltyAdapters {

  object ViewerLoyaltyDataAdapter : Adapter<BannerData.ViewerLoyaltyQueryData> {
    /**
     * A name's index in this list is what selectName returns, so 0 means viewerLoyaltyXOnPoints.
     */
    val RESPONSE_NAMES = listOf("viewerLoyaltyXOnPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerData.ViewerLoyaltyQueryData {
      var _viewerLoyaltyXOnPoints: BannerData.ViewerLoyaltyXOnPoints? = null

      // Loops until selectName returns anything other than 0, which ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind calls further down can read it more
          // than once.
          0 -> _viewerLoyaltyXOnPoints =
                  ViewerLoyaltyPointsAdapter.obj(
                      true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, the field stays null.
      return BannerData.ViewerLoyaltyQueryData(_viewerLoyaltyXOnPoints)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BannerData.ViewerLoyaltyQueryData
    ) {
      writer.name("viewerLoyaltyXOnPoints")
      ViewerLoyaltyPointsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.viewerLoyaltyXOnPoints)
    }
  }

  object ViewerLoyaltyPointsAdapter : Adapter<BannerData.ViewerLoyaltyXOnPoints> {
    /**
     * Only __typename is picked out on this pass, and the fragment fields are read after the
     * rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerData.ViewerLoyaltyXOnPoints {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException before any fragment parsing starts.
      check(__typename != null) {
        "__typename was not found"
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragments adapter starts again from the object's first key.
      val viewerLoyaltyPointsFragments = ViewerLoyaltyFragmentsAdapter.fromJson(reader,
          customScalarAdapters)
      return BannerData.ViewerLoyaltyXOnPoints(
        __typename = __typename,
        viewerLoyaltyPointsFragments = viewerLoyaltyPointsFragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BannerData.ViewerLoyaltyXOnPoints
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // No name is written here, so the fragment's fields go into the same JSON object right after
      // __typename.
      ViewerLoyaltyFragmentsAdapter.toJson(writer, customScalarAdapters, value.viewerLoyaltyPointsFragments)
    }

    private object ViewerLoyaltyFragmentsAdapter : Adapter<BannerData.ViewerLoyaltyXOnPoints.ViewerLoyaltyPointsFragments> {
      val RESPONSE_NAMES = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          BannerData.ViewerLoyaltyXOnPoints.ViewerLoyaltyPointsFragments {
        // This second pass over the rewound object repeats the __typename read and check.
        var __typename: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }

        check(__typename != null) {
          "__typename was not found"
        }

        // Rewinds again so the fragment adapter sees every key of the object, not just what
        // follows __typename.
        reader.rewind()
        val amountFragment = FeatureFlagFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)
        return BannerData.ViewerLoyaltyXOnPoints.ViewerLoyaltyPointsFragments(
          amountFragment = amountFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BannerData.ViewerLoyaltyXOnPoints.ViewerLoyaltyPointsFragments
      ) {
        // Writes only the fragment's fields, since __typename was already written by the enclosing
        // toJson.
        FeatureFlagFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters,
            value.amountFragment)
      }
    }

  }

}
