/*
 * Reads the viewer's talisman with an argument-free query. The Apollo client sends
 * OPERATION_DOCUMENT and writes no variables. TalismanQuery_ResponseAdapter then turns the reply
 * into Data, and rootField attaches TalismanViewerSelections.root under the query root type.
 */
package com.valberel.custom

import app.graphql.queries.TalismanViewerSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.TalismanQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the viewer's talisman: its name and image.
 */
class TalismanQuery() : Query<TalismanQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "a231371b76fd00f5b14e73201ecd75745b3151d4d8d4b261b68e670c3835327c"

        const val OPERATION_DOCUMENT: String =
            "query talismanV2 { viewer { talismanV2 { name img } } }"

        const val OPERATION_NAME: String = "talismanV2"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = TalismanQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(TalismanViewerSelections.root).build()

    /**
     * Writes nothing since the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * talisman and its content are both nullable, so readers must check each level before using
     * text.
     */
    data class Data(
        val talisman: Talisman?,
    ) : Query.Data

    /**
     * Within content, text is non-null and title is nullable.
     */
    data class Content(
        val title: String?,
        val text: String,
    )

    data class Talisman(
        val content: Content?,
    )
}
