/*
 * Turns the JSON answer {"resetUserPasswordByToken": {"viewer": {"id": ...}}} into
 * ResetUserPasswordByTokenData and back. Data delegates the outer object to
 * ResetUserPasswordByTokenAdapter, which delegates "viewer" to UserAdapter. Each of these steps
 * goes through obj(), so the inner adapter reads only the object's fields. Neither nested object
 * is nullable: the !! checks make "resetUserPasswordByToken" and "viewer" required, and only the
 * "id" string may be null.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PasswordResetInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of PasswordResetInput.
 */
object PasswordResetInput_ResponseAdapter {
  object Data : Adapter<PasswordResetInput.ResetUserPasswordByTokenData> {
    val RESPONSE_NAMES: List<String> = listOf("resetUserPasswordByToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordResetInput.ResetUserPasswordByTokenData {
      var resetUserPasswordByToken: PasswordResetInput.ResetUserPasswordByToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so the field has to hold an object for the read to
          // succeed.
          0 -> resetUserPasswordByToken = ResetUserPasswordByTokenAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when "resetUserPasswordByToken" never appeared in the answer.
      return PasswordResetInput.ResetUserPasswordByTokenData(resetUserPasswordByToken = resetUserPasswordByToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordResetInput.ResetUserPasswordByTokenData) {
      writer.name("resetUserPasswordByToken")
      ResetUserPasswordByTokenAdapter.obj().toJson(writer, customScalarAdapters, value.resetUserPasswordByToken)
    }
  }

  object UserAdapter : Adapter<PasswordResetInput.User> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordResetInput.User {
      // The "id" value is kept in a property named token, and toJson writes it back under "id".
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PasswordResetInput.User(token = token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordResetInput.User) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object ResetUserPasswordByTokenAdapter : Adapter<PasswordResetInput.ResetUserPasswordByToken> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PasswordResetInput.ResetUserPasswordByToken {
      var user: PasswordResetInput.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "viewer" makes this !! throw, which aborts the read of the whole answer.
      return PasswordResetInput.ResetUserPasswordByToken(user = user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PasswordResetInput.ResetUserPasswordByToken) {
      writer.name("viewer")
      // The name is written before the object, and obj() adds the braces around UserAdapter's
      // output.
      UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
