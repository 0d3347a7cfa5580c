/*
 * Fetches every loyalty status together with its prizes and privileges, and takes no variables.
 * LoyaltyAdapters.LoyaltyStatusesDataAdapter decodes the list into Data and LoyaltyStatus. Each
 * prize is a Prize whose moneyPrize or pointsPrize part is filled according to the type the server
 * reports. The root field carries no selection set.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.LoyaltyAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the loyalty statuses with their prizes and privileges.
 */
class LoyaltyStatusesQuery() : Query<LoyaltyStatusesQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "7c5b4fdb4074fb2410692dc140b1757307d0323bee5f165ae5a3e987747aa8ae"

        /**
         * Prizes use inline fragments. LoyaltyMoneyPrizeType sends amount, currency and type, and
         * LoyaltyPointsPrizeType sends count and type. Any other prize type sends only __typename.
         */
        const val OPERATION_DOCUMENT: String =
            "query loyaltyStatuses { loyaltyStatuses { id title exchange_rate startPoints prizes { __typename ... on LoyaltyMoneyPrizeType { amount currency { code symbol } type } ... on LoyaltyPointsPrizeType { count type } } privileges { description } } }"

        const val OPERATION_NAME: String = "loyaltyStatuses"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LoyaltyAdapters.LoyaltyStatusesDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val loyaltyStatuses: List<LoyaltyStatus?>?,
    ) : Query.Data

    /**
     * exchangeRate holds the document's exchange_rate field as a String. title and startPoints are
     * non-null, while the prizes and privileges lists, and their entries, may be null.
     */
    data class LoyaltyStatus(
        val id: Int,
        val title: String,
        val exchangeRate: String,
        val startPoints: Int,
        val prizes: List<Prize?>?,
        val privileges: List<Description?>?,
    )

    /**
     * Both parts are nullable. Read the one that matches __typename, and null-check it before use.
     */
    data class Prize(
        val __typename: String,
        val moneyPrize: MoneyPrize?,
        val pointsPrize: PointsPrize?,
    )

    /**
     * amount is typed Any, so callers must check its runtime type before doing arithmetic or
     * formatting. currency always carries both a code and a symbol.
     */
    data class MoneyPrize(
        val __typename: String,
        val amount: Any,
        val currency: Currency2,
        val type: String,
    )

    data class Currency2(
        val code: String,
        val symbol: String,
    )

    /**
     * count is a non-null Int giving how many points this prize grants.
     */
    data class PointsPrize(
        val __typename: String,
        val count: Int,
        val type: String,
    )

    /**
     * Each privilege carries only its description text, which may be null.
     */
    data class Description(
        val description: String?,
    )
}
