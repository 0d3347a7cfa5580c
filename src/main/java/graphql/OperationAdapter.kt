/*
 * Reads and writes an OperationDirection as a JSON string holding the constant's exact name, so
 * each value read back is the value that was written.
 */
package graphql

import schema.OperationDirection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes an operation group of the transaction filter.
 */
object OperationAdapter : Adapter<OperationDirection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationDirection {
        // A JSON null throws here. Names match case-sensitively, so "in" fails while "IN" works,
        // and an unknown name throws IllegalStateException.
        val raw = reader.nextString()!!
        return OperationDirection.values().firstOrNull { it.name == raw } ?: error("Unknown OperationDirection: $raw")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationDirection) {
        writer.value(value.name)
    }
}
