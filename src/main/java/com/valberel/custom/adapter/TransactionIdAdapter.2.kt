package com.valberel.custom.adapter

import com.valberel.custom.TransactionId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransactionIdAdapter : Adapter<TransactionId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionId {
        // Always throws: this type is only sent as variables, so being asked to parse one means it
        // was wired to a response field.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionId) {
        // Serialized as a JSON number under "transactionId"; the name must match the input field.
        writer.name("transactionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    }
}
