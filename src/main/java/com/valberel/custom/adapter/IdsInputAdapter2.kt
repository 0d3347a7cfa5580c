/*
 * Writes a ReadMessagesQuery's ids value as a JSON variables object through Apollo's adapter API;
 * reading one back always throws.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ReadMessagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object IdsInputAdapter2 : Adapter<ReadMessagesQuery> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReadMessagesQuery {
        // This type is only ever written, so any read fails at once.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadMessagesQuery
    ) {
        // Only a Present optional emits the key; an Absent one leaves "ids" out entirely, which
        // differs from sending an explicit null.
        if (value.ids is Optional.Present) {
            writer.name("ids")
            // The chain handles a list of nullable strings, the list itself nullable, and
            // present() unwraps the Optional so only its inner value is written.
            NullableStringAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.ids,
            )
        }
    }
}
