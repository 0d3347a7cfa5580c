/*
 * Converts TransactionDirection to and from its JSON string by constant name, comparing each
 * candidate in values() order.
 */
package adapter

import schema.TransactionDirection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a TransactionDirection as its GraphQL name.
 */
object DirectionAdapter : Adapter<TransactionDirection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionDirection {
        val raw = reader.nextString()!!
        // An unmatched name becomes UNKNOWN__ rather than an error; toJson writes value.name
        // unchanged, so UNKNOWN__ would be sent as that literal text.
        return TransactionDirection.values().firstOrNull { it.name == raw } ?: TransactionDirection.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionDirection) {
        writer.value(value.name)
    }
}
