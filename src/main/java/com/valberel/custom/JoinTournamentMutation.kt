/*
 * Builds the joinTournament mutation, which signs the viewer up for a tournament by its id.
 * TournamentInputAdapter writes tournamentId as the only variable.
 * TournamentResponseAdapters.JoinTournamentAdapter decodes the reply into JoinTournamentData,
 * where joinTournament is null if the server returns none. The result is the tournament itself,
 * read through the same TournamentFragment the tournament query in IdInput uses, so a screen can
 * swap in the updated tournament after joining.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.TournamentInputAdapter
import com.valberel.custom.adapter.TournamentResponseAdapters
import com.valberel.custom.fragment.TournamentFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that enters the viewer in a tournament; the answer is the tournament.
 */
data class JoinTournamentMutation(
    val tournamentId: Int,
) : Mutation<JoinTournamentMutation.JoinTournamentData> {
    companion object {
        const val OPERATION_ID: String = "2af922a84e01303133b30c27a5a38d2798ff76642b6df9ca10f8f3ffe77ab728"

        /**
         * The selection set repeats the tournament query's field for field, which is what lets
         * both fill TournamentFragment, so the two should be edited together.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation joinTournament(\$tournamentId: Int!) { joinTournament(tournamentId: \$tournamentId) { __typename id title dateStart dateEnd prizeFund status mobText mobBanner mobTextContents minBetLimit qualificationRounds isDynamicPrizeFund minBaseLoyaltyStatus { id } maxBaseLoyaltyStatus { id } participants { __typename user { id formattedUserName } place score } winners { __typename user { id formattedUserName } place score } prizes { __typename place sum } gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } viewerProgress { __typename place score totalBets } } }"

        const val OPERATION_NAME: String = "joinTournament"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<JoinTournamentData> = TournamentResponseAdapters.JoinTournamentAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TournamentInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class JoinTournamentData(
        val joinTournament: JoinTournament?,
    ) : Mutation.Data

    /**
     * Keeps __typename beside Fragments. The tournament's fields, including viewerProgress after
     * joining, are all reached through fragments.tournamentFragment.
     */
    data class JoinTournament(
        val __typename: String,
        val fragments: JoinTournament.Fragments,
    ) {
        data class Fragments(
            val tournamentFragment: TournamentFragment,
        )
    }
}
