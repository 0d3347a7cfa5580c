/*
 * Writes a MakeRebillMutation value as GraphQL input JSON, emitting amount only when it is set and
 * host always as a string. Reading one back throws, and callers reach the adapter through its
 * single companion instance because the constructor is private.
 */
package com.valberel.custom.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.valberel.custom.MakeRebillMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class PaymentInfoAdapter private constructor() : Adapter<MakeRebillMutation> {
    companion object {
        val instance = PaymentInfoAdapter()
    }

    // Input types are only ever written, never read.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeRebillMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakeRebillMutation) {
        // The optional amount is only written when it is present.
        if (value.amount is Optional.Present) {
            writer.name("amount")
            // present() wraps the nullable-any adapter so it takes the Optional itself and writes
            // the wrapped value, which may be null or any JSON-compatible value.
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.amount)
        }
        // Host is written whatever amount holds, so an absent amount yields an object with host
        // alone.
        writer.name("host")
        StringAdapter.toJson(writer, customScalarAdapters, value.host)
    }
}
