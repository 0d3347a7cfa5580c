/*
 * Serializes an AuthSession for Apollo GraphQL requests, writing its id as an integer and its
 * isAutorized flag as a boolean, while reading one back throws. One shared instance is exposed
 * through the companion object, since the constructor is private.
 */
package com.valberel.custom.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.valberel.custom.AuthSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class AuthSessionAdapter private constructor() : Adapter<AuthSession> {
    companion object {
        val instance = AuthSessionAdapter()
    }

    // Input types are only ever written, never read.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthSession {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthSession) {
        // No beginObject or endObject is emitted here, so both fields land in whatever object the
        // writer currently has open.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAutorized")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutorized)
    }
}
