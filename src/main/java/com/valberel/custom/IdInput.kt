/*
 * Builds the tournament query, which loads one tournament by its id with its full detail.
 * IdInputAdapter writes id as the only variable. ResponseAdapters7.DataAdapter decodes the reply
 * into Data, where tournament is null when none comes back and all its fields are read through
 * TournamentFragment. rootField passes TournamentSelections.root for the normalized cache.
 */
package com.valberel.custom

import app.graphql.queries.TournamentSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.IdInputAdapter
import com.valberel.custom.adapter.ResponseAdapters7
import com.valberel.custom.fragment.TournamentFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one tournament by id.
 */
data class IdInput(
    val id: Int,
) : Query<IdInput.Data> {
    companion object {
        const val OPERATION_ID: String = "1daa413a33abb358da962af7c92f42e679162f78eda714e625f5d04eb8390761"

        /**
         * The selection matches the one in JoinTournamentMutation field for field, which is why
         * both results carry the same TournamentFragment. A change here should be mirrored there
         * so both keep filling that fragment. Unlike most documents, it sends no device
         * description.
         */
        const val OPERATION_DOCUMENT: String =
            "query tournament(\$id: Int!) { tournament(id: \$id) { __typename id title dateStart dateEnd prizeFund status mobText mobBanner mobTextContents minBetLimit qualificationRounds isDynamicPrizeFund minBaseLoyaltyStatus { id } maxBaseLoyaltyStatus { id } participants { __typename user { id formattedUserName } place score } winners { __typename user { id formattedUserName } place score } prizes { __typename place sum } gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } viewerProgress { __typename place score totalBets } } }"

        const val OPERATION_NAME: String = "tournament"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ResponseAdapters7.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(TournamentSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val tournament: Tournament?,
    ) : Query.Data

    /**
     * Keeps __typename next to Fragments. Code reaches id, title, participants, prizes and the
     * rest through fragments.tournamentFragment.
     */
    data class Tournament(
        val __typename: String,
        val fragments: Tournament.Fragments,
    ) {
        data class Fragments(
            val tournamentFragment: TournamentFragment,
        )
    }
}
