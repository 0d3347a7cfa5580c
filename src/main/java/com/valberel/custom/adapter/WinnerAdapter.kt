/*
 * Writes a GetLotteryPrizeMutation's winnerId as a single JSON field and refuses to read one back.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetLotteryPrizeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

internal object WinnerAdapter : Adapter<GetLotteryPrizeMutation> {

    /**
     * Throws IllegalStateException on every call; only toJson does any work.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLotteryPrizeMutation =
            throw IllegalStateException("Input type used in output position")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLotteryPrizeMutation) {
        // IntAdapter writes winnerId as a JSON number right after its key.
        writer.name("winnerId")
        IntAdapter.toJson(writer, customScalarAdapters, value.winnerId)
    }
}
