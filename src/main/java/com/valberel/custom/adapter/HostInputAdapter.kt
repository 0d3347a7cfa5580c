/*
 * Serialises the variables of the social-networks query as a single "host" string field.
 */
package com.valberel.custom.adapter

import com.valberel.custom.GetSocialNetworksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes the query's variables only; reading them back is not supported.
object HostInputAdapter : Adapter<GetSocialNetworksQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSocialNetworksQuery {
        // Any attempt to read this type from a response fails at once with this exception.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSocialNetworksQuery
    ) {
        // No braces are written here, so the caller must already have begun the variables object.
        writer.name("host")
        StringAdapter.toJson(writer, customScalarAdapters, value.host)
    }


}
