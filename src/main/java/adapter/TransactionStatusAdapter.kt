/*
 * Converts TransactionStatus to and from its JSON string form by constant name.
 */
package adapter

import app.graphql.schema.TransactionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a TransactionStatus as its GraphQL name.
 */
object TransactionStatusAdapter : Adapter<TransactionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionStatus {
        // A JSON null fails at !! with a NullPointerException.
        val raw = reader.nextString()!!
        // The match is exact: "SUCCESS" gives SUCCESS, while a name outside the enum, or
        // "success", gives UNKNOWN__.
        return TransactionStatus.values().firstOrNull { it.name == raw } ?: TransactionStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionStatus) {
        writer.value(value.name)
    }
}
