/*
 * Serializes the gameId variable of GameByIdQuery into the JSON of an outgoing Apollo request, and
 * refuses to parse it back because the value is only ever sent.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GameByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameIdInputAdapter : Adapter<GameByIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameByIdQuery {
        // Any attempt to read this type from a response fails at once with an
        // IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameByIdQuery) {
        // The key must be written before its value; gameId is a non-null Int, so it is always
        // emitted, with no presence check.
        writer.name("gameId")
        IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    }
}
