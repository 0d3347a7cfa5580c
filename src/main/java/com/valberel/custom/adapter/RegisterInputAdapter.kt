/*
 * Writes a RegisterInput as request input. The three required fields are always written. Each of
 * the four Optional fields is written only when it is Optional.Present, so an Absent value leaves
 * the key out entirely while a Present null is sent as JSON null. fromJson always throws
 * IllegalStateException.
 */
package com.valberel.custom.adapter

import com.valberel.custom.RegisterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter.LocaleAdapter
import app.graphql.adapter.SignupInputAdapter

public object RegisterInputAdapter : Adapter<RegisterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterInput
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("plainPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.plainPassword)

    writer.name("locale")
    // The imported LocaleAdapter decides how the locale is encoded.
    LocaleAdapter.toJson(writer, customScalarAdapters, value.locale)

    // For example, gCaptcha = Optional.Absent writes no "gCaptcha" key, while
    // Optional.Present(null) writes "gCaptcha": null.
    if (value.gCaptcha is Optional.Present) {
      writer.name("gCaptcha")
      // present() unwraps the Optional so the nullable string adapter receives the inner value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gCaptcha)
    }

    if (value.appId is Optional.Present) {
      writer.name("appId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appId)
    }

    if (value.registrationBonusId is Optional.Present) {
      writer.name("registrationBonusId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.registrationBonusId)
    }

    if (value.payload is Optional.Present) {
      writer.name("payload")
      // In this chain, present() unwraps the Optional, nullable() allows null, and obj() lets
      // SignupInputAdapter write its fields inside a nested object.
      SignupInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.payload)
    }
  }
}
