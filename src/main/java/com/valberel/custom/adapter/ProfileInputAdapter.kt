package com.valberel.custom.adapter

import app.graphql.adapter.GenderAdapter
import com.valberel.custom.UserChangeProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.y0_2

/**
 * Serializes the profile-change mutation's input fields to JSON; the type is only ever written,
 * never read.
 */
object ProfileInputAdapter : Adapter<UserChangeProfileMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserChangeProfileMutation {
        // Input objects are sent to the server, never parsed from a response, so reading one is
        // treated as a misuse.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserChangeProfileMutation) {
        // Only fields wrapped as y0_2.c_2 are written; any other field is left out of the JSON
        // entirely, so the server sees it as absent rather than null.
        if (value.userName is y0_2.c_2) {
            writer.name("userName")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.userName)
        }
        if (value.phone is y0_2.c_2) {
            writer.name("phone")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.phone)
        }
        if (value.gender is y0_2.c_2) {
            writer.name("gender")
            // Gender goes through GenderAdapter instead of the plain b_2.i adapter the other
            // fields use.
            b_2.e(b_2.b(GenderAdapter)).toJson(writer, customScalarAdapters, value.gender)
        }
        if (value.birthday is y0_2.c_2) {
            writer.name("birthday")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.birthday)
        }
        if (value.gCaptcha is y0_2.c_2) {
            writer.name("gCaptcha")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.gCaptcha)
        }

        if (value.appId is y0_2.c_2) {
            writer.name("appId")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.appId)
        }
    }

}
