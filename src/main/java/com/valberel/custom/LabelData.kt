/*
 * Subscribes to the viewer's progress towards the next loyalty status, sent as a bare integer
 * percentage. It sends no variables, rootField uses the subscription root type, and
 * LabelDataAdapters.DataAdapter decodes each pushed event into Data.
 */
package com.valberel.custom

import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.LabelDataAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the viewer's progress towards the next loyalty status, in percent.
 */
class LabelData() : Subscription<LabelData.Data> {
    companion object {
        const val OPERATION_ID: String = "b34dc00cb4d939f3bb3a29235d2534f1c014a3497673654038c14020b2b694f9"

        /**
         * viewerLoyaltyPercent is a scalar with no selection set, so each event carries a single
         * number.
         */
        const val OPERATION_DOCUMENT: String =
            "subscription viewerLoyaltyPercent { viewerLoyaltyPercent }"

        const val OPERATION_NAME: String = "viewerLoyaltyPercent"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LabelDataAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * loyaltyPercent holds viewerLoyaltyPercent and is null when an event carries no value.
     */
    data class Data(
        val loyaltyPercent: Int?,
    ) : Subscription.Data
}
