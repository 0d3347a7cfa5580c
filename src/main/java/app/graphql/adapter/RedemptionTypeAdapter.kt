/*
 * Converts RedemptionType to and from its JSON string by comparing against each constant name.
 */
package app.graphql.adapter

import app.graphql.schema.RedemptionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a RedemptionType as its GraphQL name.
 */
object RedemptionTypeAdapter : Adapter<RedemptionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedemptionType {
        val raw = reader.nextString()!!
        // A name matching no constant, such as a differently cased "redemption", yields UNKNOWN__
        // rather than an error.
        return RedemptionType.values().firstOrNull { it.name == raw } ?: RedemptionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedemptionType) {
        writer.value(value.name)
    }
}
