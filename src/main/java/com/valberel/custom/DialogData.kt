/*
 * Declares a subscription that streams the viewer's loyalty status. Each event carries the status
 * id, title and a list of prizes. It has no variables, so serializeVariables writes nothing, and
 * adapter() decodes each event into ViewerData. A prize takes one of two shapes, chosen by
 * __typename: money with an amount and currency, or points with a count. As a plain class,
 * instances are never equal by equals.
 */
package com.valberel.custom

import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.LoyaltyResponseAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the viewer's loyalty status and its prizes.
 */
class DialogData() : Subscription<DialogData.ViewerData> {
    companion object {
        const val OPERATION_ID: String = "0a5faa93facb952642653b396cba5e3013120493de3210c630fc3c6d46f710f5"

        const val OPERATION_DOCUMENT: String =
            "subscription viewerLoyaltyStatus { viewerLoyaltyStatus { id title prizes { __typename ... on LoyaltyMoneyPrizeType { amount currency { code symbol } type } ... on LoyaltyPointsPrizeType { count type } } } }"

        const val OPERATION_NAME: String = "viewerLoyaltyStatus"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ViewerData> = LoyaltyResponseAdapters.ViewerDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class ViewerData(
        val viewerLoyaltyStatus: LoyaltyStatus?,
    ) : Subscription.Data

    data class LoyaltyStatus(
        val id: Int,
        val title: String,
        val prizes: List<Prize?>?,
    )

    /**
     * typename tells which inline fragment applies. The fragment field for the other type is null,
     * because its fragment does not match.
     */
    data class Prize(
        val typename: String,
        val moneyPrizeType: MoneyPrizeType?,
        val pointsPrizeType: PointsPrizeType?,
    )

    data class MoneyPrizeType(
        val typename: String,
        val amount: Any,
        val currency: Currency2,
        val type: String,
    )

    data class PointsPrizeType(
        val typename: String,
        val count: Int,
        val type: String,
    )

    data class Currency2(
        val code: String,
        val symbol: String,
    )
}
