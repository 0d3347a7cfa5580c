/*
 * Reads and writes the GetSocialNetworksQuery response. SiteMirrorAdapter handles the top-level
 * data object and hands its siteMirror field to SocialNetworkAdapter, which holds two nullable
 * lists of nullable strings. Reading walks the field names through selectName and keeps null for
 * any field that never appears. Writing always emits every field and writes null where a value is
 * missing.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetSocialNetworksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SettingsAdapters {
  public object SiteMirrorAdapter : Adapter<GetSocialNetworksQuery.Data> {
    /**
     * The position of each name in this list is the index matched in the when branches of
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("siteMirror")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialNetworksQuery.Data {
      var siteMirror: GetSocialNetworksQuery.SiteMirror?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces, and nullable() lets a JSON null yield a null
          // siteMirror.
          0 -> siteMirror =
              SocialNetworkAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSocialNetworksQuery.Data(siteMirror)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialNetworksQuery.Data,
    ) {
      // The key is written even when siteMirror is null, which produces siteMirror as null.
      writer.name("siteMirror")
      SocialNetworkAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.siteMirror)
    }
  }

  /**
   * SiteMirror
   */
  public object SocialNetworkAdapter : Adapter<GetSocialNetworksQuery.SiteMirror> {
    public val RESPONSE_NAMES: List<String> = listOf("socialNetworkForLogin",
        "socialNetworkForRegistration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialNetworksQuery.SiteMirror {
      // Both lists stay null when their key does not appear in the object.
      var socialNetworkForLogin: List<String?>?  = null
      var socialNetworkForRegistration: List<String?>?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> socialNetworkForLogin = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Index 1 matches the second entry of RESPONSE_NAMES, so reordering that list without
          // changing these branches would swap the two fields.
          1 -> socialNetworkForRegistration = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetSocialNetworksQuery.SiteMirror(socialNetworkForLogin, socialNetworkForRegistration)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialNetworksQuery.SiteMirror,
    ) {
      writer.name("socialNetworkForLogin")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.socialNetworkForLogin)
      writer.name("socialNetworkForRegistration")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.socialNetworkForRegistration)
    }
  }
}
