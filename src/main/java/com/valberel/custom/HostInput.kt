/*
 * Builds the supportPhone query, which asks for the support phone number of the site mirror at a
 * given host. HostInputAdapter3 writes host as the only variable, and
 * HostInput_ResponseAdapter.Data decodes the reply into Data.
 */
package com.valberel.custom

import app.graphql.queries.SupportPhoneSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.HostInputAdapter3
import com.valberel.custom.adapter.HostInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the support phone number of a site mirror.
 */
data class HostInput(
    val host: String,
) : Query<HostInput.Data> {
    companion object {
        const val OPERATION_ID: String = "d714829e0a70f1d2cf5ba24000b02bcf6f8a6656f2885be6eeba22cb082783f1"

        /**
         * This root field names its device argument device, whereas the other documents use
         * deviceInfo.
         */
        const val OPERATION_DOCUMENT: String =
            "query supportPhone(\$host: String!) { siteMirror(device: { platformType: MOB platform: NATIVE_APP os: ANDROID }, host: \$host) { supportPhone } }"

        const val OPERATION_NAME: String = "supportPhone"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = HostInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(SupportPhoneSelections.rootSelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        HostInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val support: Support?,
    ) : Query.Data

    /**
     * phone holds the document's supportPhone field. Both phone and Data.support may be null, so a
     * caller must check each level before showing a number.
     */
    data class Support(
        val phone: String?,
    )
}
