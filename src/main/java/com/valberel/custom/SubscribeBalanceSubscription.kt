/*
 * Describes a GraphQL subscription that takes no variables and whose result is an optional wallet
 * holding several balance fields and a percentage string. The operation text, name and id come
 * from the companion constants. Each response is parsed by the WalletAdapters adapter wrapped with
 * obj(), and rootField builds the selection tree from WalletSelections on the subscription root
 * type.
 */
package com.valberel.custom

import com.valberel.custom.adapter.WalletAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.SubscriptionRootType
import app.graphql.queries.WalletSelections

class SubscribeBalanceSubscription() : Subscription<SubscribeBalanceSubscription.Data> {
    /**
     * Nullable, so a response may carry no wallet.
     */
    data class Data(
        val viewerWallet: ViewerWallet?,
    ) : Subscription.Data

    /**
     * The balance fields are typed Any, so their runtime values depend on the adapter that reads
     * them. Only bonusPercentToRefund is fixed as String.
     */
    data class ViewerWallet(
        val balance: Any,
        val realBalance: Any,
        val bonusBalance: Any,
        val bonusBetSum: Any,
        val bonusRefundSum: Any,
        val bonusPercentToRefund: String,
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    // The subscription takes no variables, so nothing is written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, ) {
    }

    override fun adapter(): Adapter<Data> =
        WalletAdapters.ViewerWalletAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).selections(WalletSelections.root).build()

    companion object {
        const val OPERATION_ID: String = "4740b209dd60b1b9ceb9f897bf1b9f87aa8990062389ab92bfc17b52e428db20"
        // Selects the same six fields that ViewerWallet declares, in the same order.
        const val OPERATION_DOCUMENT: String =
            "subscription subscribeBalance { viewerWallet { balance realBalance bonusBalance bonusBetSum bonusRefundSum bonusPercentToRefund } }"
        const val OPERATION_NAME: String = "subscribeBalance"
    }
}
