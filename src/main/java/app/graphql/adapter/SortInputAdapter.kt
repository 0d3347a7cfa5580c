/*
 * Serializes a SortInput as its "field" entry followed by its "direction" entry, handing each
 * value to its own adapter. Both entries are always written, and reading is refused.
 */
package app.graphql.adapter

import app.graphql.schema.SortInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SortInputAdapter : Adapter<SortInput> {
    /**
     * Always throws IllegalStateException, so only toJson is usable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortInput = error("Input type used in output position")

    /**
     * No beginObject or endObject call appears here, so the caller must already have the writer
     * inside a JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortInput) {
        writer.name("field")
        FieldAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("direction")
        DirectionAdapter.toJson(writer, customScalarAdapters, value.direction)
    }
}
