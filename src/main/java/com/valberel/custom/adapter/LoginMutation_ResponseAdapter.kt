/*
 * Converts the LoginMutation answer, shaped {"auth": {"viewer": {"id": ...}}}, into Data, Login
 * and User and back. Data hands "auth" to LoginAdapter, which hands "viewer" to UserAdapter. Each
 * nested call goes through obj(), so the inner adapter sees only the object's contents. None of
 * the nested objects is wrapped in nullable(), and the !! checks make "auth" and "viewer"
 * required, while the "id" string itself may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of LoginMutation.
 */
object LoginMutation_ResponseAdapter {
  object Data : Adapter<LoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var login: LoginMutation.Login? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so "auth" has to hold an object.
          0 -> login = LoginAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the response has no "auth" field.
      return LoginMutation.Data(login = login!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
      writer.name("auth")
      LoginAdapter.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  object UserAdapter : Adapter<LoginMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.User {
      // The "id" field is kept in a property named token, and toJson writes it back under "id".
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.User(token = token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.User) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object LoginAdapter : Adapter<LoginMutation.Login> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var user: LoginMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Data, a missing "viewer" makes the whole read fail.
      return LoginMutation.Login(user = user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
      writer.name("viewer")
      UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
