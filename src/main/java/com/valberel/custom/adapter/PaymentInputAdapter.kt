/*
 * Serializes a PaymentInput into the fields of a JSON object for a GraphQL request, and reading
 * one back always throws. Fields are written without beginObject or endObject, so the caller must
 * open the enclosing object first and close it afterwards.
 */
package com.valberel.custom.adapter

import com.valberel.custom.PaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentInputAdapter: Adapter<PaymentInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInput {
        error("Input type used in output position")
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: PaymentInput,
    ) {
        // Each name must be written before its value; all three keys are always emitted, in this
        // fixed order.
        writer.name("paymentId")
        IntAdapter.toJson(writer, customScalarAdapters, value.paymentId)
        writer.name("host")
        StringAdapter.toJson(writer, customScalarAdapters, value.host)
        writer.name("refCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.refCode)
    }
}
