/*
 * Writes a LoginMutation's sign-up fields as JSON object entries for a GraphQL request, and
 * refuses to decode one, since fromJson always throws. name and password are always written, and
 * the four Optional fields are written only when Present. The caller must supply the enclosing
 * beginObject and endObject.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SignUpInputAdapter: Adapter<LoginMutation> {
    /**
     * error() throws IllegalStateException, so decoding this type from a response is not
     * supported.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation {
        error("Input type used in output position")
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: LoginMutation,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
        // Optional fields are written only when present
        if (value.gCaptcha is Optional.Present) {
            writer.name("gCaptcha")
            // present() unwraps the Optional.Present before writing, so Present(null) writes an
            // explicit JSON null while Absent leaves the key out entirely; for example, gCaptcha =
            // Present(null) gives "gCaptcha": null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.gCaptcha)
        }
        if (value.appId is Optional.Present) {
            writer.name("appId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.appId)
        }
        if (value.affData is Optional.Present) {
            writer.name("affData")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.affData)
        }
        if (value.pushSubscriptionData is Optional.Present) {
            writer.name("pushSubscriptionData")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                    value.pushSubscriptionData)
        }
    }
}
