/*
 * Reads and writes a feature flag fragment as JSON: fromJson fills locals from keys in any order,
 * and toJson writes name, enabled and endDate in that order.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeatureFlagFragmentResponseAdapter {
  object Adapter : com.apollographql.apollo3.api.Adapter<FeatureFlagFragment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): FeatureFlagFragment {
      var name: String? = null
      var enabled: Boolean? = null
      var endDate: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only endDate is required, so a response missing it fails with a NullPointerException. A
      // missing name or enabled yields null instead, so a flag with no enabled key comes out as
      // null rather than false.
      return FeatureFlagFragment(
        name = name,
        enabled = enabled,
        endDate = endDate!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeatureFlagFragment,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      // endDate goes through the non-null StringAdapter, matching the required field in fromJson.
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "enabled",
        "endDate"
      )
    }
  }
