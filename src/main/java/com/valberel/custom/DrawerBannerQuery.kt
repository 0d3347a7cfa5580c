/*
 * Declares a query with no variables for the side-menu banners. It asks only for each banner's
 * image, with the type fixed to TOP_MENU and a mobile Android device literal. serializeVariables
 * writes nothing, and adapter() decodes the reply into Data, whose items list holds one Banner per
 * entry. As a plain class, all instances ask the same thing but are not equal by equals.
 */
package com.valberel.custom

import app.graphql.queries.BannersQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.DrawerBannerQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the banners of the side menu.
 */
class DrawerBannerQuery() : Query<DrawerBannerQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "dfc3c8671d4b94f0fe832a2b73bbfc2b55be6e0ca17e17156784395916e01ce0"

        const val OPERATION_DOCUMENT: String =
            "query banners { banners(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, type: TOP_MENU) { image } }"

        const val OPERATION_NAME: String = "banners"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = DrawerBannerQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(BannersQuery.banners).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val items: List<Banner?>?,
    ) : Query.Data

    data class Banner(
        val image: String?,
    )
}
