/*
 * Serializes the confirmation-code variable of ConfirmEmailMutation as a JSON field for an Apollo
 * request. Reading one back from JSON is refused.
 */
package com.valberel.custom.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valberel.custom.ConfirmEmailMutation
import java.io.IOException

object ConfirmationCodeInputAdapter: Adapter<ConfirmEmailMutation> {
    /**
     * Always throws IllegalStateException, because this type is only ever written and never
     * parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEmailMutation =
        error("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEmailMutation) {
        // An Optional.Absent code writes nothing, so the field is left out entirely. A Present
        // value that holds null still writes the name, followed by JSON null.
        if(value.confirmationCode is Optional.Present){
            writer.name("confirmationCode")
            NullableStringAdapter.present().toJson(writer,customScalarAdapters, value.confirmationCode)
        }
    }

}
