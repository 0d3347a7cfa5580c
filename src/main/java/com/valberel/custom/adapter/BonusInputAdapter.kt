/*
 * Writes a BonusActivateMutation's variables as JSON fields: bonusId always, promoCode only when
 * it is set. Reading one back is refused, so this adapter works in one direction.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusActivateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

internal object BonusInputAdapter : Adapter<BonusActivateMutation> {

    /**
     * Any call throws IllegalStateException, because this adapter only supports writing the type
     * out.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusActivateMutation =
            throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusActivateMutation) {
        writer.name("bonusId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bonusId)
        // promoCode is only written when a value was given
        if (value.promoCode is Optional.Present) {
            writer.name("promoCode")
            // present() unwraps the Optional.Present, so a Present holding null writes a JSON
            // null, while Absent leaves the key out entirely.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promoCode as Optional.Present)
        }
    }
}
