/*
 * Writes a LoyaltyPointsExchangeMutation as a single points field holding an integer; reading is
 * rejected.
 */
package com.valberel.custom.adapter

import com.valberel.custom.LoyaltyPointsExchangeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

internal object PointsAdapter : Adapter<LoyaltyPointsExchangeMutation> {

    /**
     * Every call throws IllegalStateException, so this type can be written out but never parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyPointsExchangeMutation =
            throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoyaltyPointsExchangeMutation) {
        // The name must be written before its value; IntAdapter then emits points as a JSON
        // number.
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
}
