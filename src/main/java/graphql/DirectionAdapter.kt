/*
 * Reads and writes a PaymentUrlDirection as a JSON string holding the constant's exact name, so
 * each value read back is the value that was written.
 */
package graphql

import app.graphql.schema.PaymentUrlDirection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the direction of a payment page.
 */
object DirectionAdapter : Adapter<PaymentUrlDirection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentUrlDirection {
        // A JSON null throws here. Names match case-sensitively, and an unknown name throws
        // IllegalStateException instead of mapping to a default.
        val raw = reader.nextString()!!
        return PaymentUrlDirection.values().firstOrNull { it.name == raw } ?: error("Unknown PaymentUrlDirection: $raw")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentUrlDirection) {
        writer.value(value.name)
    }
}
