/*
 * Describes one Apollo query for a lottery by id. Its two variables are written as JSON by
 * AuthSessionAdapter, and the reply is read into Data through ResponseAdapters5.DataAdapter.
 * rootField gives Apollo the compiled selections of LotterySelections under the schema's query
 * type. id(), document() and name() return the companion's constants, so every instance sends the
 * same document and only the variables differ.
 */
package com.valberel.custom

import app.graphql.queries.LotterySelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.AuthSessionAdapter
import com.valberel.custom.adapter.ResponseAdapters5
import com.valberel.custom.fragment.DrawDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one lottery with its draw details; isAutorized asks for the viewer's own tickets, which only a signed-in viewer has.
 */
data class AuthSession(
    val id: Int,
    val isAutorized: Boolean,
) : Query<AuthSession.Data> {
    companion object {
        const val OPERATION_ID: String = "9deba7eb651efe4c6e09cbfbeaf6b718628882d4e57392a73dbe0e11da41e1cc"

        const val OPERATION_DOCUMENT: String =
            "query lottery(\$id: Int!, \$isAutorized: Boolean!) { lottery(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, id: \$id) { __typename ... on StandardLottery { id name status prizesSum prizeFundByString startAt finishAt bannerMobile textMobile redemptionType ticketPrice prizes { place sum } winners { id distributed user { id formattedUserName } ticketId isGold prize { place sum } } userTicketsBatch @include(if: \$isAutorized) { totalCount items { id isGold } } ticketsPackageSettings { ticketCount discount priceWithDiscount fullPrice } } } }"

        const val OPERATION_NAME: String = "lottery"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ResponseAdapters5.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(LotterySelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AuthSessionAdapter.instance.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val lottery: Lottery?,
    ) : Query.Data

    data class Lottery(
        val __typename: String,
        val prize: Prize?,
    )

    data class Prize(
        val __typename: String,
        val fragments: Prize.Fragments,
    ) {
        data class Fragments(
            val drawDetails: DrawDetails,
        )
    }
}
