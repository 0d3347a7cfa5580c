/*
 * Fetches one page of lotteries and maps the reply into nested data classes. The offset and
 * limitPagination properties become the $offset and $limitPagination variables: serializeVariables
 * hands the whole query object to PaginationInputAdapter. The response adapter then builds
 * LotteriesData, LotteriesPage, LotteryItem and LotteryNode in turn. Each lottery's own fields end
 * up in a ContestFragment. The device description is written literally into the document, so it is
 * the same on every call.
 */
package com.valberel.custom

import app.graphql.queries.LotteriesSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.LotteryAdapters
import com.valberel.custom.adapter.PaginationInputAdapter
import com.valberel.custom.fragment.ContestFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of lotteries; an Absent offset or limit leaves it to the server.
 */
data class LotteriesQuery(
    val offset: Optional<Int?> = Optional.Absent,
    val limitPagination: Optional<Any?> = Optional.Absent,
) : Query<LotteriesQuery.LotteriesData> {
    companion object {
        const val OPERATION_ID: String = "3888b87bd9a014ff73e4be4ae3f9350941e50edbfb74e19cc12e859e53a3ceae"

        const val OPERATION_DOCUMENT: String =
            "query lotteries(\$offset: Int, \$limitPagination: PaginationAmount) { lotteries(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limitPagination: \$limitPagination, offset: \$offset) { totalCount items { __typename ... on StandardLottery { id name status prizesSum prizeFundByString startAt finishAt bannerMobile } } } }"

        const val OPERATION_NAME: String = "lotteries"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<LotteriesData> = LotteryAdapters.LotteriesAdapter.obj()

    /**
     * Apollo's normalized cache walks the selection set from LotteriesSelections.root to store and
     * read this reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(LotteriesSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this, so the adapter reads offset and limitPagination straight from the
        // properties, Optional wrappers included.
        PaginationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class LotteriesData(
        val lotteries: LotteriesPage?,
    ) : Query.Data

    /**
     * totalCount is non-null, but items and each entry in it may be null. Callers must check both
     * levels before use.
     */
    data class LotteriesPage(
        val totalCount: Int,
        val items: List<LotteryItem?>?,
    )

    data class LotteryItem(
        val __typename: String,
        val node: LotteryNode?,
    )

    /**
     * __typename names the concrete type the server sent. The lottery fields are not on the node
     * itself: they live in fragments.contest.
     */
    data class LotteryNode(
        val __typename: String,
        val fragments: LotteryNode.LotteryNodeFragment,
    ) {
        data class LotteryNodeFragment(
            val contest: ContestFragment,
        )
    }
}
