/*
 * Despite the class name, this is an adapter that converts GameStatus to and from its constant
 * name.
 */
package app.graphql.adapter

import type.GameStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes a tournament status filter value.
 */
object TournamentStatusType : Adapter<GameStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameStatus {
        val raw = reader.nextString()!!
        // There is no fallback: an unrecognized name throws IllegalStateException from error(),
        // with the bad value in its message.
        return GameStatus.values().firstOrNull { it.name == raw } ?: error("Unknown GameStatus: $raw")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameStatus) {
        writer.value(value.name)
    }
}
