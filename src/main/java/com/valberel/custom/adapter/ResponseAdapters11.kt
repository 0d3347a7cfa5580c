/*
 * Parses and writes the GetProfileQuery response as three nested levels: a viewer key holds a
 * profile key, which holds a session object with six user fields. Each level's fromJson loops over
 * selectName against its RESPONSE_NAMES and passes the matching value to the next adapter down,
 * wrapped with obj(false) and nullable(). In this way ViewerAdapter reaches ProfileAdapter, which
 * reaches UserAdapter. The toJson methods walk the same chain, writing names and values into an
 * object that the caller or the wrapping adapter has already opened.
 */
package com.valberel.custom.adapter

import app.graphql.adapter.GenderAdapter
import schema.Gender
import com.valberel.custom.GetProfileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseAdapters11 {
    object ViewerAdapter : Adapter<GetProfileQuery.ViewerData> {
        /**
         * The index selectName returns picks the when branch, so index 0 must stay the viewer key.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "viewer",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetProfileQuery.ViewerData {
            var _profile: GetProfileQuery.ProfileData? = null
            // Any result other than 0 ends the loop, so _profile stays null when the key is
            // absent.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested value as a JSON object, and nullable() turns a
                    // JSON null into a null profile instead of descending into ProfileAdapter.
                    0 -> _profile = ProfileAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProfileQuery.ViewerData(
                profile = _profile,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProfileQuery.ViewerData,
        ) {
            // The key is written even when profile is null, and nullable() then emits a JSON null.
            writer.name("viewer")
            ProfileAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object ProfileAdapter : Adapter<GetProfileQuery.ProfileData> {
        val RESPONSE_NAMES: List<String> = listOf(
            "profile",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetProfileQuery.ProfileData {
            var _session: GetProfileQuery.Session? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _session = UserAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProfileQuery.ProfileData(
                session = _session,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProfileQuery.ProfileData,
        ) {
            writer.name("profile")
            UserAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.session)
        }
    }

    object UserAdapter : Adapter<GetProfileQuery.Session> {
        /**
         * Positions here must match the when branches in fromJson; for example, phone at index 2
         * lands in _phone.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "userName",
            "email",
            "phone",
            "emailConfirmed",
            "birthday",
            "gender",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetProfileQuery.Session {
            // Every field starts as null, so a key that never appears in the object stays null in
            // the Session.
            var _userName: String? = null
            var _email: String? = null
            var _phone: String? = null
            var _emailConfirmed: Boolean? = null
            var _birthday: String? = null
            var _gender: Gender? = null
            while (true) {
                // For example, {"email":"a@b","gender":null} makes selectName yield 1 and then 5,
                // which sets _email to a@b and _gender to null. Any other result then ends the
                // loop with the other four fields still null. A repeated key overwrites the
                // earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _emailConfirmed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _birthday = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() handles a JSON null itself and yields a null Gender, so
                    // GenderAdapter only sees non-null values.
                    5 -> _gender = GenderAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProfileQuery.Session(
                userName = _userName,
                email = _email,
                phone = _phone,
                emailConfirmed = _emailConfirmed,
                birthday = _birthday,
                gender = _gender,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProfileQuery.Session,
        ) {
            // All six keys are written every time, in this fixed order, with JSON null for any
            // null property, so the output order does not depend on the order in which fields were
            // read.
            writer.name("userName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.userName)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phone")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
            writer.name("emailConfirmed")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailConfirmed)
            writer.name("birthday")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthday)
            writer.name("gender")
            GenderAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        }
    }
}
