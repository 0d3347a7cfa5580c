/*
 * Builds the slides query for the home screen banner. It has no variables, so serializeVariables
 * writes nothing. SlidesAdapters.SlidesAdapter decodes the reply into Slides, and rootField passes
 * SlidesQuery.slides for the normalized cache.
 */
package com.valberel.custom

import app.graphql.queries.SlidesQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.SlidesAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the slides of the home screen banner.
 */
class GetSlidesQuery() : Query<GetSlidesQuery.Slides> {
    companion object {
        const val OPERATION_ID: String = "bbd96f011d2eb700613cc0b896cfb7646e15871c71f8bf5f77a7f42ab77cccf5"

        /**
         * The only argument is the fixed device description, so every call of this query sends
         * exactly the same request.
         */
        const val OPERATION_DOCUMENT: String =
            "query slides { slides(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { image html url } }"

        const val OPERATION_NAME: String = "slides"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Slides> = SlidesAdapters.SlidesAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(SlidesQuery.slides).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Slides(
        val slides: List<Slide?>?,
    ) : Query.Data

    /**
     * image, html and url may each be null, and so may any list entry or the whole list. A banner
     * must cope with a slide that has none of them.
     */
    data class Slide(
        val image: String?,
        val html: String?,
        val url: String?,
    )
}
