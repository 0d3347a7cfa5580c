/*
 * Writes a PromoCode input as a single promoCode string field and refuses to read one from a
 * response.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PromoCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromoCodeAdapter : Adapter<PromoCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PromoCode {
        // Always throws, so this adapter cannot be used to parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoCode) {
        // Writes only the field name and string value, and the surrounding object comes from the
        // caller.
        writer.name("promoCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
    }
}
