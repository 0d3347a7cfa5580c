/*
 * Builds the initialViewerData query, which loads in one request the state the main screen needs
 * for the signed-in viewer. It has no variables. ResponseAdapters3.ViewerDataAdapter decodes the
 * reply into InitialViewerData, whose viewer maps to Profile2 and whose nested objects are each
 * nullable. Most classes map one object of the document one to one, but points, xOnPoints and the
 * prize union are reshaped, as their own comments note.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.ResponseAdapters3
import com.valberel.custom.fragment.FeatureFlagFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for what the main screen needs of the viewer at start: wallet, loyalty progress, profile, one-click payment system, cashback and unread messages.
 */
class InitialViewerDataQuery() : Query<InitialViewerDataQuery.InitialViewerData> {
    companion object {
        const val OPERATION_ID: String = "19e868ab0bd1dc04a31c5f02a9513621fc835e4369f66731feda1eeb46a1e9ba"

        /**
         * The prizes list is a union: each entry is either a money prize with amount and currency
         * or a points prize with a count, chosen by __typename.
         */
        const val OPERATION_DOCUMENT: String =
            "query initialViewerData { viewer { wallet { balance realBalance bonusBalance currency { code symbol } } loyaltyProgress { status { id title prizes { __typename ... on LoyaltyMoneyPrizeType { amount currency { code symbol } type } ... on LoyaltyPointsPrizeType { count type } } } points { current } percent xOnPoints { __typename name enabled endDate } } profile { email userName } fastClickPaymentSystem { logo code minAmount maxAmount requisite isRebill defaultAmount currency { code symbol } } cashback { sum } messages { unreadCount } } }"

        const val OPERATION_NAME: String = "initialViewerData"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<InitialViewerData> = ResponseAdapters3.ViewerDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class InitialViewerData(
        val viewer: Profile2?,
    ) : Query.Data

    data class Profile2(
        val wallet: Wallet?,
        val loyaltyProgress: LoyaltyProgress?,
        val profile: Profile?,
        val fastClickPaymentSystem: PaymentSystem?,
        val cashback: Cashback?,
        val messages: Messages?,
    )

    /**
     * The three balances are typed Any, so their runtime type is whatever the response adapter
     * builds from the JSON. Code reading them should not assume a particular number class.
     */
    data class Wallet(
        val balance: Any?,
        val realBalance: Any?,
        val bonusBalance: Any?,
        val currency: WalletCurrency?,
    )

    data class WalletCurrency(
        val code: String,
        val symbol: String,
    )

    /**
     * points is the Percent class, which holds points.current, while the actual percentage is the
     * separate percent field. xOnPoints is read through Amount and its FeatureFlagFragment.
     */
    data class LoyaltyProgress(
        val status: LoyaltyProgressStatus?,
        val points: Percent?,
        val percent: Double?,
        val xOnPoints: Amount?,
    )

    data class LoyaltyProgressStatus(
        val id: Int,
        val title: String,
        val prizes: List<LoyaltyPrizeType?>?,
    )

    /**
     * At most one of the two prize fields is set: loyaltyMoneyPrizeType when __typename is
     * LoyaltyMoneyPrizeType, and loyaltyPointsPrizeType when it is LoyaltyPointsPrizeType. Any
     * other type leaves both null.
     */
    data class LoyaltyPrizeType(
        val __typename: String,
        val loyaltyMoneyPrizeType: LoyaltyMoneyPrizeType?,
        val loyaltyPointsPrizeType: LoyaltyPointsPrizeType?,
    )

    data class LoyaltyMoneyPrizeType(
        val __typename: String,
        val amount: Any,
        val currency: PrizeCurrency,
        val type: String,
    )

    data class PrizeCurrency(
        val code: String,
        val symbol: String,
    )

    data class LoyaltyPointsPrizeType(
        val __typename: String,
        val count: Int,
        val type: String,
    )

    data class Cashback(
        val sum: String?,
    )

    data class Messages(
        val unreadCount: Int,
    )

    data class Percent(
        val current: Double,
    )

    /**
     * Carries xOnPoints. Its name, enabled and endDate are reached through
     * amountFragmentHolder.amountFragment.
     */
    data class Amount(
        val __typename: String,
        val amountFragmentHolder: Amount.AmountFragmentHolder,
    ) {
        data class AmountFragmentHolder(
            val amountFragment: FeatureFlagFragment,
        )
    }

    data class PaymentSystemCurrency(
        val code: String,
        val symbol: String,
    )

    /**
     * minAmount, maxAmount and defaultAmount are typed Any, like the wallet balances, and every
     * field here is nullable.
     */
    data class PaymentSystem(
        val logo: String?,
        val code: String?,
        val minAmount: Any?,
        val maxAmount: Any?,
        val requisite: String?,
        val isRebill: Boolean?,
        val defaultAmount: Any?,
        val currency: PaymentSystemCurrency?,
    )

    data class Profile(
        val email: String?,
        val userName: String?,
    )
}
