/*
 * Builds the page query, which fetches a static page's contents by its path. serializeVariables
 * writes path as the only variable. GetPageRequest_ResponseAdapter.Data turns the reply into Data,
 * where page is null if the server gives none.
 */
package com.valberel.custom

import app.graphql.queries.PageSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.GetPageRequest_ResponseAdapter
import com.valberel.custom.adapter.PathAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the contents of a static page by its path.
 */
data class GetPageRequest(
    val path: String,
) : Query<GetPageRequest.Data> {
    companion object {
        const val OPERATION_ID: String = "3dab3cbd44ca77c5ca499e82c2a0d566fc6af878b68af1bb1cd45f0f633493bc"

        /**
         * The response field is named contents, while the Kotlin property is content. The response
         * adapter is what links the two, so renaming either side means changing the adapter too.
         */
        const val OPERATION_DOCUMENT: String =
            "query page(\$path: String!) { page(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, path: \$path) { contents } }"

        const val OPERATION_NAME: String = "page"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetPageRequest_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(PageSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PathAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val page: Page?,
    ) : Query.Data

    /**
     * content is a nullable list of nullable strings, so callers must handle a missing list and
     * missing entries separately.
     */
    data class Page(
        val content: List<String?>?,
    )
}
