/*
 * Builds the compiled selection tree for a tournament: scalar rules and dates, two loyalty-status
 * bounds, and several object fields whose contents spread wraps behind a type condition. The
 * sub-selections for players, games and progress come from UserSelections, GameItemSelections and
 * UserRankSelections.
 */
package app.graphql.fields

import app.graphql.schema.BaseLoyaltyStatusType
import app.graphql.schema.DateTimeScalar
import app.graphql.schema.GameListItemType
import app.graphql.schema.MoneyType
import app.graphql.schema.TournamentViewerProgressType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Fields of a tournament (the TournamentFragment): its rules, participants and winners (players),
 * prizes, games and the viewer's progress.
 */
object TournamentFields {
    /**
     * Both loyalty bounds request only the status id and share this list.
     */
    private val loyaltyStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType.notNull()).build(),
    )

    /**
     * Returns __typename plus an inline fragment whose type condition and sole possible type are
     * typeCondition; spread("TournamentPrize", prize) yields __typename and "... on
     * TournamentPrize { place sum }". Each call builds a new list.
     */
    private fun spread(typeCondition: String, fields: List<CompiledSelection>): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(fields).build(),
    )

    /**
     * Same shape as the lottery prize list but kept separate; the prizes field reaches it through
     * spread.
     */
    private val prize: List<CompiledSelection> = listOf(
        CompiledField.Builder("place", CompiledIntType.notNull()).build(),
        CompiledField.Builder("sum", MoneyType.type.notNull()).build(),
    )

    /**
     * Declared after loyaltyStatus and prize because object properties initialize in declaration
     * order; placed above them, this list would capture nulls.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType.notNull()).build(),
        CompiledField.Builder("title", CompiledStringType.notNull()).build(),
        CompiledField.Builder("dateStart", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("dateEnd", DateTimeScalar.dateTimeType.notNull()).build(),
        CompiledField.Builder("prizeFund", CompiledStringType.notNull()).build(),
        CompiledField.Builder("status", CompiledStringType.notNull()).build(),
        CompiledField.Builder("mobText", CompiledStringType).build(),
        CompiledField.Builder("mobBanner", CompiledStringType).build(),
        CompiledField.Builder("mobTextContents", CompiledStringType.list()).build(),
        CompiledField.Builder("minBetLimit", MoneyType.type).build(),
        CompiledField.Builder("qualificationRounds", CompiledIntType.notNull()).build(),
        CompiledField.Builder("isDynamicPrizeFund", CompiledBooleanType.notNull()).build(),
        CompiledField.Builder("minBaseLoyaltyStatus", BaseLoyaltyStatusType.type).selections(loyaltyStatus).build(),
        CompiledField.Builder("maxBaseLoyaltyStatus", BaseLoyaltyStatusType.type).selections(loyaltyStatus).build(),
        CompiledField.Builder("participants", ObjectType("TournamentPlayer").list()).selections(spread("TournamentPlayer", UserSelections.root)).build(),
        CompiledField.Builder("winners", ObjectType("TournamentPlayer").list()).selections(spread("TournamentPlayer", UserSelections.root)).build(),
        CompiledField.Builder("prizes", ObjectType("TournamentPrize").list()).selections(spread("TournamentPrize", prize)).build(),
        CompiledField.Builder("gameList", GameListItemType.type.list()).selections(spread("GameListItem", GameItemSelections.root)).build(),
        CompiledField.Builder("viewerProgress", TournamentViewerProgressType.type).selections(spread("TournamentViewerProgress", UserRankSelections.root)).build(),
    )
}
