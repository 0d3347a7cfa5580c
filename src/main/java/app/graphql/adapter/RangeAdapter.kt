/*
 * Serializes a DateFromTo as the "from" and "to" entries of a JSON object, writing each value
 * through AnyAdapter. Reading one back from JSON is refused.
 */
package app.graphql.adapter

import app.graphql.schema.DateFromTo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RangeAdapter : Adapter<DateFromTo> {
    /**
     * Always throws IllegalStateException, so this adapter can only write.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateFromTo = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateFromTo) {
        writer.name("from")
        // AnyAdapter chooses the JSON form from the runtime type of value.from, and does the same
        // for value.to below.
        AnyAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        AnyAdapter.toJson(writer, customScalarAdapters, value.to)
    }
}
