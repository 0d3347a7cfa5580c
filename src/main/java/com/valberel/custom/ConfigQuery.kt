/*
 * Declares a query for one host's chat-widget settings: widget id, signature and host.
 * serializeVariables writes host through HostInputAdapter2, adapter() decodes the reply into
 * ConfigQueryData, and rootField() passes the YhelperConfigSelections tree. As a data class, two
 * queries for the same host are equal.
 */
package com.valberel.custom

import app.graphql.queries.YhelperConfigSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.ConfigQueryAdapters
import com.valberel.custom.adapter.HostInputAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the support-chat widget settings of one host.
 */
data class ConfigQuery(
    val host: String,
) : Query<ConfigQuery.ConfigQueryData> {
    companion object {
        const val OPERATION_ID: String = "67a2034e58383590a40535354ab8d8a148ce2d153a302005c5585ee4e2f5c7d7"

        const val OPERATION_DOCUMENT: String =
            "query yhelperConfig(\$host: String!) { yhelperConfig(host: \$host) { widgetId signature host } }"

        const val OPERATION_NAME: String = "yhelperConfig"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ConfigQueryData> = ConfigQueryAdapters.ConfigQueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(YhelperConfigSelections.rootSelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        HostInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    data class ConfigQueryData(
        val yhelperConfig: WidgetConfig?,
    ) : Query.Data

    /**
     * All three fields are non-null, so a non-null config always carries widgetId, signature and
     * host.
     */
    data class WidgetConfig(
        val widgetId: Int,
        val signature: String,
        val host: String,
    )
}
