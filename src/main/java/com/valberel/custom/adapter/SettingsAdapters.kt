package com.valberel.custom.adapter

import com.valberel.custom.GetSocialNetworksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SettingsAdapters {
  public object SiteMirrorAdapter : Adapter<GetSocialNetworksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("siteMirror")

    /**
     * Keys not listed in RESPONSE_NAMES end the loop. If "siteMirror" never appears, Data is built
     * with a null siteMirror.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialNetworksQuery.Data {
      var siteMirror: GetSocialNetworksQuery.SiteMirror?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets an explicit JSON null yield null instead of invoking
          // SocialNetworkAdapter.
          0 -> siteMirror =
              b_2.b(b_2.d(SocialNetworkAdapter,
              false)).fromJson(reader,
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
      // The key is always written, with null when siteMirror is null.
      writer.name("siteMirror")
      b_2.b(b_2.d(SocialNetworkAdapter,
          false)).toJson(writer,
          customScalarAdapters, value.siteMirror)
    }
  }

  /**
   * SiteMirror
   */
  public object SocialNetworkAdapter : Adapter<GetSocialNetworksQuery.SiteMirror> {
    public val RESPONSE_NAMES: List<String> = listOf("socialNetworkForLogin",
        "socialNetworkForRegistration")

    /**
     * Index 0 and 1 follow the order of RESPONSE_NAMES. A missing key leaves its list null, and an
     * unknown key stops the reading.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialNetworksQuery.SiteMirror {
      var socialNetworkForLogin: List<String?>?  = null
      var socialNetworkForRegistration: List<String?>?  = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself and each element may be null, matching List<String?>?.
          0 -> socialNetworkForLogin = b_2.b(b_2.a(b_2.i)).fromJson(reader,
              customScalarAdapters)
          1 -> socialNetworkForRegistration = b_2.b(b_2.a(b_2.i)).fromJson(reader,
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
      // Both keys are always emitted, even when their lists are null.
      writer.name("socialNetworkForLogin")
      b_2.b(b_2.a(b_2.i)).toJson(writer,
          customScalarAdapters, value.socialNetworkForLogin)
      writer.name("socialNetworkForRegistration")
      b_2.b(b_2.a(b_2.i)).toJson(writer,
          customScalarAdapters, value.socialNetworkForRegistration)
    }
  }
}
