/*
 * Subscribes to the viewer's result in one tournament. serializeVariables writes tournamentId
 * through TournamentIdInputAdapter, and the client sends the subscription document.
 * TournamentResultAdapters.ViewerDataAdapter decodes each event into TournamentResultQueryData.
 * place, score and totalBets are exposed through StandingsFragment, which ViewerTournamentResult
 * keeps next to __typename.
 */
package com.valberel.custom

import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.TournamentIdInputAdapter
import com.valberel.custom.adapter.TournamentResultAdapters
import com.valberel.custom.fragment.StandingsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the viewer's standing in one tournament.
 */
data class TournamentResultQuery(
    val tournamentId: String,
) : Subscription<TournamentResultQuery.TournamentResultQueryData> {
    companion object {
        const val OPERATION_ID: String = "b19189343eba49b52e642dc37e206657ea371b12b336a9071099c4c29f57111e"

        /**
         * __typename is selected because ViewerTournamentResult stores it as a non-null field.
         */
        const val OPERATION_DOCUMENT: String =
            "subscription viewerTournamentResult(\$tournamentId: String!) { viewerTournamentResult(tournamentId: \$tournamentId) { __typename place score totalBets } }"

        const val OPERATION_NAME: String = "viewerTournamentResult"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<TournamentResultQueryData> = TournamentResultAdapters.ViewerDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TournamentIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * viewerTournamentResult is nullable, so callers must handle an event with no result.
     */
    data class TournamentResultQueryData(
        val viewerTournamentResult: ViewerTournamentResult?,
    ) : Subscription.Data

    data class ViewerTournamentResult(
        val __typename: String,
        val fragments: ViewerTournamentResult.ViewerTournamentResultFragments,
    ) {
        /**
         * standingsFragment is non-null, so a present result always carries the fragment.
         */
        data class ViewerTournamentResultFragments(
            val standingsFragment: StandingsFragment,
        )
    }
}
