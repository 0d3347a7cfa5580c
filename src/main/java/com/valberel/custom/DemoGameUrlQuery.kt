/*
 * Declares a query for the demo URL of one game on one host, both given as non-null Strings.
 * serializeVariables writes gameUrl and host through GameInfoAdapter, adapter() decodes the reply
 * into Data, and rootField() passes the DemoGameUrlSelections tree. The device info is fixed in
 * the document, so the demo is always requested for a mobile Android native app.
 */
package com.valberel.custom

import app.graphql.queries.DemoGameUrlQuery as DemoGameUrlSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.DemoGameUrlQuery_ResponseAdapter
import com.valberel.custom.adapter.GameInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the URL of a game's demo.
 */
data class DemoGameUrlQuery(
    val gameUrl: String,
    val host: String,
) : Query<DemoGameUrlQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "657f1600ca24f276dc7b84285e8fade39d8381d7d85a763412711c56b1c834b0"

        const val OPERATION_DOCUMENT: String =
            "query demoGameUrl(\$gameUrl: String!, \$host: String!) { demoGameUrl(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, gameUrl: \$gameUrl, host: \$host) { url } }"

        const val OPERATION_NAME: String = "demoGameUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = DemoGameUrlQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(DemoGameUrlSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameInfoAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val game: Game?,
    ) : Query.Data

    data class Game(
        val url: String,
    )
}
