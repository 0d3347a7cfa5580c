/*
 * Writes a WheelSpinRequest as a GraphQL input object holding the single integer field wofId.
 * Reading throws, so this adapter only serves outgoing variables.
 */
package com.valberel.custom.adapter

import com.valberel.custom.WheelSpinRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WofIdAdapter : Adapter<WheelSpinRequest> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WheelSpinRequest {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WheelSpinRequest
    ) {
        writer.name("wofId")
        // IntAdapter writes wofId as a JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, value.wofId)
    }

}
