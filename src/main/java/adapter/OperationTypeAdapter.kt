/*
 * Converts TransactionOperationType to and from the JSON string holding its constant name.
 */
package adapter

import schema.TransactionOperationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a TransactionOperationType as its GraphQL name.
 */
object OperationTypeAdapter : Adapter<TransactionOperationType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionOperationType {
        // A JSON null fails at !! with a NullPointerException.
        val raw = reader.nextString()!!
        // Matching is exact and case-sensitive; anything else yields UNKNOWN__, so a value new to
        // this client still parses.
        return TransactionOperationType.values().firstOrNull { it.name == raw } ?: TransactionOperationType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionOperationType) {
        writer.value(value.name)
    }
}
