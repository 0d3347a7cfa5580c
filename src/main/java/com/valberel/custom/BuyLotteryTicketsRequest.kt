/*
 * Declares the mutation that buys single lottery tickets. It has the same two variables and reply
 * shape as the package purchase but is a separate operation. serializeVariables writes lotteryId
 * and ticketsCount through LotteryInputAdapter, adapter() decodes buyLotteryTickets into Data, and
 * rootField() passes the BuyLotteryTicketsSelections tree. Each Item is one ticket with its id and
 * gold flag.
 */
package com.valberel.custom

import app.graphql.queries.BuyLotteryTicketsSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.BuyLotteryTicketsRequest_ResponseAdapter
import com.valberel.custom.adapter.LotteryInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that buys tickets of a lottery; the answer lists the tickets bought.
 */
data class BuyLotteryTicketsRequest(
    val lotteryId: Int,
    val ticketsCount: Int,
) : Mutation<BuyLotteryTicketsRequest.Data> {
    companion object {
        const val OPERATION_ID: String = "52925bbad7eb39235f92360ad2c88e7801e556b8d982b69ccf40db26561d0cd4"

        const val OPERATION_DOCUMENT: String =
            "mutation buyLotteryTickets(\$lotteryId: Int!, \$ticketsCount: Int!) { buyLotteryTickets(lotteryId: \$lotteryId, ticketsCount: \$ticketsCount) { id isGold } }"

        const val OPERATION_NAME: String = "buyLotteryTickets"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = BuyLotteryTicketsRequest_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(BuyLotteryTicketsSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LotteryInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val buyLotteryTickets: List<Item?>?,
    ) : Mutation.Data

    /**
     * Both fields are non-null, so every non-null entry carries an id and an isGold value.
     */
    data class Item(
        val id: Int,
        val isGold: Boolean,
    )
}
