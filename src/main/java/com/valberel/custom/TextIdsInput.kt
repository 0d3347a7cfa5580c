/*
 * Loads text blocks for one textIds string. serializeVariables writes it through
 * TextIdsInputAdapter, and the client sends OPERATION_DOCUMENT. TextIdsInput_ResponseAdapter then
 * builds Data from the reply, and rootField attaches TextBlocksSelections.root under the query
 * root type.
 */
package com.valberel.custom

import app.graphql.queries.TextBlocksSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.TextIdsInputAdapter
import com.valberel.custom.adapter.TextIdsInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for text blocks by their ids.
 */
data class TextIdsInput(
    val textIds: String,
) : Query<TextIdsInput.Data> {
    companion object {
        const val OPERATION_ID: String = "5b8e0d122d2e1532a62e7923f2b3296cefd03d29de591457d2f7a5606de20e4f"

        /**
         * textIds is a single required String rather than a list, so the caller must build that
         * one value.
         */
        const val OPERATION_DOCUMENT: String =
            "query textBlocks(\$textIds: String!) { textBlocks(textIds: \$textIds) { text } }"

        const val OPERATION_NAME: String = "textBlocks"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = TextIdsInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(TextBlocksSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TextIdsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The list and its entries are nullable, but each present entry's text is not.
     */
    data class Data(
        val texts: List<TextId?>?,
    ) : Query.Data

    data class TextId(
        val text: String,
    )
}
