/*
 * Subscribes to the viewer's loyalty points, with one event for each update the server pushes.
 * rootField is built on the subscription root type with ViewerLoyaltyPointsQuery.root, and
 * ItemDataAdapters.DataAdapter decodes each event into Data. It has no variables, so
 * serializeVariables writes nothing.
 */
package com.valberel.custom

import app.graphql.queries.ViewerLoyaltyPointsQuery
import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.ItemDataAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the viewer's loyalty points.
 */
class ItemData() : Subscription<ItemData.Data> {
    companion object {
        const val OPERATION_ID: String = "74d7335a7d109356f056e8c64708ea1571ce3a179ca284318f92110461b0d4d8"

        /**
         * The document takes no arguments, not even the device description the queries send.
         */
        const val OPERATION_DOCUMENT: String =
            "subscription viewerLoyaltyPoints { viewerLoyaltyPoints { current } }"

        const val OPERATION_NAME: String = "viewerLoyaltyPoints"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ItemDataAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).selections(ViewerLoyaltyPointsQuery.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val points: ItemData.Points?,
    ) : Subscription.Data

    /**
     * amount holds the document's current field, a non-null Double, whereas Data.points itself may
     * be null.
     */
    data class Points(
        val amount: Double,
    )
}
