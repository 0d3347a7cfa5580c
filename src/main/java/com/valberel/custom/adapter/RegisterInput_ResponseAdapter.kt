/*
 * Converts the RegisterInput response, a three-level nest, between JSON and objects. Data reads
 * registerUserByEmail through RegistrationAdapter, which reads viewer through AccountAdapter,
 * which reads the id string. Each nested adapter is wrapped with obj(), which enters and leaves
 * the inner JSON object around its field loop, so each fromJson sees only its own object's fields.
 * toJson walks the same path from Data down to Account.
 */
package com.valberel.custom.adapter

import com.valberel.custom.RegisterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of RegisterInput.
 */
object RegisterInput_ResponseAdapter {
  object Data : Adapter<RegisterInput.RegisterData> {
    val RESPONSE_NAMES: List<String> = listOf("registerUserByEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterInput.RegisterData {
      var registration: RegisterInput.Registration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registration = RegistrationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when registerUserByEmail was absent, so a response
      // without it fails instead of producing an empty RegisterData.
      return RegisterInput.RegisterData(registration = registration!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterInput.RegisterData) {
      writer.name("registerUserByEmail")
      RegistrationAdapter.obj().toJson(writer, customScalarAdapters, value.registration)
    }
  }

  object AccountAdapter : Adapter<RegisterInput.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterInput.Account {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id may be missing or null, and either way Account(id = null) results; for example,
          // {"viewer": {}} gives an Account with no id.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterInput.Account(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterInput.Account) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object RegistrationAdapter : Adapter<RegisterInput.Registration> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterInput.Registration {
      var account: RegisterInput.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = AccountAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like Data, a Registration needs its viewer key, so an empty object here throws at the !!
      // rather than building a Registration without an Account.
      return RegisterInput.Registration(account = account!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterInput.Registration) {
      writer.name("viewer")
      AccountAdapter.obj().toJson(writer, customScalarAdapters, value.account)
    }
  }
}
