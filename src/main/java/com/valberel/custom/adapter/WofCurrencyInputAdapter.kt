/*
 * Serializes a WheelInitRequest into JSON object entries for a GraphQL request, writing wofId as
 * an integer and currencyCode as a string, and decoding one always throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WheelInitRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WofCurrencyInputAdapter: Adapter<WheelInitRequest> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelInitRequest {
        error("Input type used in output position")
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: WheelInitRequest,
    ) {
        // Only name-value pairs are written, so the caller must already have begun the JSON object
        // and must end it afterwards; both keys are always present.
        writer.name("wofId")
        IntAdapter.toJson(writer, customScalarAdapters, value.wofId)
        writer.name("currencyCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
}
