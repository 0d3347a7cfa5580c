/*
 * Writes a SocialLoginInput as a GraphQL input object with its domain, token and locale fields, in
 * that order. Only writing works, because reading throws, so the type is used only as a request
 * variable.
 */
package com.valberel.custom.adapter

import com.valberel.custom.SocialLoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.LocaleAdapter

object CredentialsAdapter : Adapter<SocialLoginInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SocialLoginInput {
        // Any attempt to decode this type fails at once instead of returning a partial value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SocialLoginInput
    ) {
        writer.name("domain")
        StringAdapter.toJson(writer, customScalarAdapters, value.domain)

        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)

        // LocaleAdapter encodes the locale, not StringAdapter, so that adapter decides its wire
        // format.
        writer.name("locale")
        LocaleAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
