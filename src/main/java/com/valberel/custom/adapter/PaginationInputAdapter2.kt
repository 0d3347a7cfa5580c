/*
 * Writes the pagination variables of NewsQuery, offset and limitPagination, as JSON fields of an
 * outgoing request, and refuses to read them back. Each field is emitted only when its Optional is
 * Present, so an Absent value leaves the key out entirely, while Present(null) still writes the
 * key with a null value.
 */
package com.valberel.custom.adapter

import com.valberel.custom.NewsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PaginationInputAdapter2 : Adapter<NewsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsQuery) {
        // Absent skips both the key and the value, so the request carries no offset key at all.
        if (value.offset is Optional.Present) {
            writer.name("offset")
            // present() unwraps the Optional.Present and writes its inner Int or null through the
            // nullable Int adapter.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
        }
        if (value.limitPagination is Optional.Present) {
            writer.name("limitPagination")
            // limitPagination goes through the untyped nullable adapter, so whatever value it
            // holds is written as generic JSON rather than as an Int.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.limitPagination)
        }
    }
}
