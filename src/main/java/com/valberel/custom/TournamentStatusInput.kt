/*
 * Pages through tournaments filtered by status. serializeVariables hands the statuses, offset and
 * limit to TournamentStatusInputAdapter, and the client sends OPERATION_DOCUMENT.
 * TournamentAdapters.TournamentsFieldAdapter decodes the reply into Tournaments, whose
 * TournamentList holds the page items and totalCount. Each item keeps __typename and a
 * PromotionFragment, and rootField attaches TournamentListQuery.root under the query root.
 */
package com.valberel.custom

import app.graphql.queries.TournamentListQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.TournamentAdapters
import com.valberel.custom.adapter.TournamentStatusInputAdapter
import com.valberel.custom.fragment.PromotionFragment
import type.GameStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of tournaments in the given statuses; an Absent offset or limit leaves it to the server.
 */
data class TournamentStatusInput(
    val tournamentStatus: List<GameStatus?>,
    val offset: Optional<Int?> = Optional.Absent,
    val limit: Optional<Any?> = Optional.Absent,
) : Query<TournamentStatusInput.Tournaments> {
    companion object {
        const val OPERATION_ID: String = "35a7f07377f3ed474c1ec238b0d0821dd21520a80a77e38a2f1a8fa5522844b7"

        /**
         * $tournamentStatus is required, so tournamentStatus has no default and may hold null
         * entries. $limit has the custom scalar type PaginationAmount, which is why limit is typed
         * Optional<Any?>. Offset and limit stay Absent unless set.
         */
        const val OPERATION_DOCUMENT: String =
            "query tournaments(\$tournamentStatus: [TournamentStatus]!, \$offset: Int, \$limit: PaginationAmount) { tournaments(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limitPagination: \$limit, offset: \$offset, statusList: \$tournamentStatus) { items { __typename id title dateStart dateEnd prizeFund mobBanner status } totalCount } }"

        const val OPERATION_NAME: String = "tournaments"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Tournaments> = TournamentAdapters.TournamentsFieldAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(TournamentListQuery.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TournamentStatusInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Tournaments(
        val tournaments: TournamentList?,
    ) : Query.Data

    /**
     * items and totalCount are non-null whenever tournaments is present, though single items may
     * be null.
     */
    data class TournamentList(
        val items: List<Tournament?>,
        val totalCount: Int,
    )

    data class Tournament(
        val __typename: String,
        val fragments: Tournament.Fragments,
    ) {
        /**
         * promotion is non-null, so each present item always carries the fragment fields.
         */
        data class Fragments(
            val promotion: PromotionFragment,
        )
    }
}
