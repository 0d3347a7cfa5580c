/*
 * Serializes the password variable of CheckPasswordQuery as a single JSON field for an Apollo
 * request. Decoding is refused.
 */
package com.valberel.custom.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valberel.custom.CheckPasswordQuery
import java.io.IOException

object PasswordInputAdapter : Adapter<CheckPasswordQuery> {
    /**
     * Always throws IllegalStateException when asked to parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckPasswordQuery =
        error("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckPasswordQuery) {
        // The field is written on every call, unlike the optional confirmation code.
        writer.name("password")
        // StringAdapter takes a non-null String, so there is no null case.
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
   }
}
