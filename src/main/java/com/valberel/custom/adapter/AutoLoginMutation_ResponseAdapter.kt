/*
 * Maps the auto-login mutation's answer into AutoLoginMutation models. Data reads the autologin
 * object through AccountAdapter, AccountAdapter reads its viewer object through
 * LoginResultAdapter, and that adapter reads id plus an optional profile through ProfileAdapter.
 * JSON keys and Kotlin names differ at two levels: autologin becomes account, and viewer becomes
 * result. The two outer levels are required, while id, profile, email and userName may all be
 * null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.AutoLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of AutoLoginMutation.
 */
object AutoLoginMutation_ResponseAdapter {
  object Data : Adapter<AutoLoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("autologin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginMutation.Data {
      var account: AutoLoginMutation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AccountAdapter is wrapped only in obj(), not nullable(), so a JSON null here is not
          // turned into a null account.
          0 -> account = AccountAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If autologin never appears, the !! throws NullPointerException, so a response like {}
      // cannot build Data.
      return AutoLoginMutation.Data(account = account!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoLoginMutation.Data) {
      writer.name("autologin")
      AccountAdapter.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object ProfileAdapter : Adapter<AutoLoginMutation.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("email", "userName")

    /**
     * Both strings go through NullableStringAdapter, so a JSON null or a missing key leaves them
     * null. For example, {"userName": "x"} gives Profile(email = null, userName = "x").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginMutation.Profile {
      var email: String? = null
      var userName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoLoginMutation.Profile(email = email, userName = userName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoLoginMutation.Profile) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("userName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userName)
    }
  }

  object LoginResultAdapter : Adapter<AutoLoginMutation.LoginResult> {
    val RESPONSE_NAMES: List<String> = listOf("id", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginMutation.LoginResult {
      var id: String? = null
      var profile: AutoLoginMutation.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only profile is wrapped in nullable(), so a JSON null here gives a null profile
          // instead of reaching ProfileAdapter.
          1 -> profile = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoLoginMutation.LoginResult(id = id, profile = profile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoLoginMutation.LoginResult) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("profile")
      ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object AccountAdapter : Adapter<AutoLoginMutation.Account> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginMutation.Account {
      var result: AutoLoginMutation.LoginResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The viewer key fills result. Like autologin above, it has no nullable() wrapper and is
          // enforced by the !! below.
          0 -> result = LoginResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoLoginMutation.Account(result = result!!)
    }

    /**
     * Writes the Kotlin result back under the JSON name viewer, mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoLoginMutation.Account) {
      writer.name("viewer")
      LoginResultAdapter.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }
}
