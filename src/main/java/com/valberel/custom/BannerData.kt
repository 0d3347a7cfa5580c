/*
 * Apollo subscription with no variables for the viewer's x-on-points loyalty offer. Each event is
 * parsed by ViewerLoyaltyAdapters.ViewerLoyaltyDataAdapter into ViewerLoyaltyQueryData, using
 * ViewerLoyaltyXOnPointsSelections.root on the subscription root type.
 */
package com.valberel.custom

import app.graphql.queries.ViewerLoyaltyXOnPointsSelections
import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.ViewerLoyaltyAdapters
import com.valberel.custom.fragment.FeatureFlagFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the viewer's x-on-points loyalty offer.
 */
class BannerData() : Subscription<BannerData.ViewerLoyaltyQueryData> {
    companion object {
        const val OPERATION_ID: String = "06f5739b46065735e7323b4e2e268d58d9d0113964a96c8fab2eb5c936880546"

        const val OPERATION_DOCUMENT: String =
            "subscription viewerLoyaltyXOnPoints { viewerLoyaltyXOnPoints { __typename name enabled endDate } }"

        const val OPERATION_NAME: String = "viewerLoyaltyXOnPoints"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ViewerLoyaltyQueryData> = ViewerLoyaltyAdapters.ViewerLoyaltyDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).selections(ViewerLoyaltyXOnPointsSelections.root).build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * viewerLoyaltyXOnPoints is nullable, so an event may carry no offer.
     */
    data class ViewerLoyaltyQueryData(
        val viewerLoyaltyXOnPoints: ViewerLoyaltyXOnPoints?,
    ) : Subscription.Data

    /**
     * The selected name, enabled and endDate are not fields here; they are read through
     * viewerLoyaltyPointsFragments.amountFragment, a FeatureFlagFragment.
     */
    data class ViewerLoyaltyXOnPoints(
        val __typename: String,
        val viewerLoyaltyPointsFragments: ViewerLoyaltyXOnPoints.ViewerLoyaltyPointsFragments,
    ) {
        /**
         * The fragment holder is non-null whenever the outer object exists.
         */
        data class ViewerLoyaltyPointsFragments(
            val amountFragment: FeatureFlagFragment,
        )
    }
}
