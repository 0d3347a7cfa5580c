/*
 * Writes a TournamentStatusInput as the JSON fields of an outgoing request and rejects reading.
 * tournamentStatus is always written, as a list whose elements may be null and are encoded by
 * TournamentStatusType. Offset and limit are optional and appear only when their Optional is
 * Present.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TournamentStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.graphql.adapter.TournamentStatusType

object TournamentStatusInputAdapter : Adapter<TournamentStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentStatusInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentStatusInput) {
        writer.name("tournamentStatus")
        // The list itself is non-null, so the key is emitted even when the list is empty,
        // producing [].
        TournamentStatusType.nullable().list().toJson(writer, customScalarAdapters, value.tournamentStatus)
        // An Absent offset omits the key, while Present(null) writes offset as null.
        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            // limit goes through the untyped adapter, so its content is written as generic JSON
            // rather than as an Int.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
    }
}
