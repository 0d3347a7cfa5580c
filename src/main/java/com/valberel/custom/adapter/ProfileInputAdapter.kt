/*
 * Turns a profile-change mutation's input fields into Apollo request JSON; reading it back is not
 * supported. toJson visits the six fields in a fixed order (userName, phone, gender, birthday,
 * gCaptcha, appId). It writes each one as a name followed by its value, through an adapter wrapped
 * with present().
 */
package com.valberel.custom.adapter

import app.graphql.adapter.GenderAdapter
import com.valberel.custom.UserChangeProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileInputAdapter : Adapter<UserChangeProfileMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserChangeProfileMutation {
        // Any attempt to decode this type from a response fails right away, so this adapter can
        // only be used to write requests.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserChangeProfileMutation) {
        // Only fields wrapped as Optional.Present are written; any other field is left out of the JSON
        // entirely, so the server sees it as absent rather than null.
        if (value.userName is Optional.Present) {
            // No beginObject or endObject is called here, so the caller must already have opened
            // the enclosing JSON object before the field name is written.
            writer.name("userName")
            // present() unwraps the Optional.Present, and the nullable adapter writes either a
            // string or JSON null. So Present(null) sends an explicit null, unlike an omitted
            // field.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userName)
        }
        if (value.phone is Optional.Present) {
            writer.name("phone")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
        }
        if (value.gender is Optional.Present) {
            writer.name("gender")
            // Gender goes through GenderAdapter instead of the plain NullableStringAdapter adapter the other
            // fields use.
            GenderAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gender)
        }
        if (value.birthday is Optional.Present) {
            writer.name("birthday")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.birthday)
        }
        if (value.gCaptcha is Optional.Present) {
            writer.name("gCaptcha")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gCaptcha)
        }

        // appId is written last, after gCaptcha, which keeps the output's key order the same as
        // the order of these checks.
        if (value.appId is Optional.Present) {
            writer.name("appId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appId)
        }
    }

}
