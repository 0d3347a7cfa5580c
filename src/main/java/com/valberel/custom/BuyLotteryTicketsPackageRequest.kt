/*
 * Declares the mutation that buys a package of tickets in one lottery, taking lotteryId and
 * ticketsCount as non-null Ints. serializeVariables writes both through
 * LotteryTicketsInputAdapter, and adapter() decodes the reply into LotteryPurchase. Each ticket
 * bought arrives as a Player that holds its id and isGold flag. As a data class, two requests with
 * the same lottery and count are equal and share a hashCode.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.LotteryTicketsInputAdapter
import com.valberel.custom.adapter.ResponseAdapters9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that buys a package of lottery tickets at its discount; the answer lists the tickets bought.
 */
data class BuyLotteryTicketsPackageRequest(
    val lotteryId: Int,
    val ticketsCount: Int,
) : Mutation<BuyLotteryTicketsPackageRequest.LotteryPurchase> {
    companion object {
        const val OPERATION_ID: String = "dc9ba5922c3900a3a1d459662197e4a2bd33484a9827c9bf42cdb5296d655c95"

        const val OPERATION_DOCUMENT: String =
            "mutation buyLotteryTicketsPackage(\$lotteryId: Int!, \$ticketsCount: Int!) { buyLotteryTicketsPackage(lotteryId: \$lotteryId, ticketsCount: \$ticketsCount) { id isGold } }"

        const val OPERATION_NAME: String = "buyLotteryTicketsPackage"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<LotteryPurchase> = ResponseAdapters9.LotteryPurchaseAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LotteryTicketsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Both fields are non-null Kotlin types, so every non-null list entry carries an id and a gold
     * flag.
     */
    data class Player(
        val id: Int,
        val isGold: Boolean,
    )

    data class LotteryPurchase(
        val buyLotteryTicketsPackage: List<Player?>?,
    ) : Mutation.Data
}
