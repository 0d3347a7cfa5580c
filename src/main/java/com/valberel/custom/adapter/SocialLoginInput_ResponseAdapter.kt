/*
 * Converts the SocialLoginInput response along the chain Data → SocialAdapter → ResultAdapter →
 * UserAdapter, reading login4playAuth, then viewer, then id and profile, then email. Each step
 * hands the reader to the next adapter through obj(), which enters the nested object, so each
 * fromJson sees only its own fields. Data and Social require their child, while Result's two
 * fields and User's email are optional. toJson writes the same keys in the same nesting.
 */
package com.valberel.custom.adapter

import com.valberel.custom.SocialLoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of SocialLoginInput.
 */
object SocialLoginInput_ResponseAdapter {
  object Data : Adapter<SocialLoginInput.Data> {
    val RESPONSE_NAMES: List<String> = listOf("login4playAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginInput.Data {
      var social: SocialLoginInput.Social? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> social = SocialAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException at the !! if login4playAuth was not in the response.
      return SocialLoginInput.Data(social = social!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginInput.Data) {
      writer.name("login4playAuth")
      SocialAdapter.obj().toJson(writer, customScalarAdapters, value.social)
    }
  }

  object UserAdapter : Adapter<SocialLoginInput.User> {
    val RESPONSE_NAMES: List<String> = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginInput.User {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON key is email but the value is stored in the name property. toJson writes it
          // back under email, so the two stay paired across a round trip.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialLoginInput.User(name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginInput.User) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ResultAdapter : Adapter<SocialLoginInput.Result> {
    /**
     * Index 0 is id and index 1 is profile. The when branches below rely on this order, so
     * reordering the list without the branches would swap token and user.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginInput.Result {
      var token: String? = null
      var user: SocialLoginInput.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets profile be a JSON null, giving user = null instead of failing inside
          // UserAdapter; a missing profile also leaves user null.
          1 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialLoginInput.Result(token = token, user = user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginInput.Result) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("profile")
      UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object SocialAdapter : Adapter<SocialLoginInput.Social> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginInput.Social {
      var result: SocialLoginInput.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A viewer key is required here; an empty object throws at the !!, and a repeated viewer
      // keeps the last Result read.
      return SocialLoginInput.Social(result = result!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialLoginInput.Social) {
      writer.name("viewer")
      ResultAdapter.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
