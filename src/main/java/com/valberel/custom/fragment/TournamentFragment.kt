/*
 * Holds one tournament as its GraphQL selection returns it. Each list entry and viewerProgress
 * keeps its __typename beside a fields holder that wraps a fragment. Participants and winners wrap
 * PlayerFragment, prizes wrap PrizeFragment, games wrap GameFragment2 and viewerProgress wraps
 * StandingsFragment. Readers therefore reach the data in two steps, for example
 * winner.winnerFields.playerFragment. The dates and minBetLimit are typed Any and must be
 * converted before use.
 */
package com.valberel.custom.fragment

/**
 * A tournament with its rules, participants, winners, prizes, games and the viewer's progress.
 */
data class TournamentFragment(
    val id: Int,
    val title: String,
    val dateStart: Any,
    val dateEnd: Any,
    val prizeFund: String,
    val status: String,
    val mobText: String?,
    val mobBanner: String?,
    val mobTextContents: List<String?>?,
    val minBetLimit: Any?,
    val qualificationRounds: Int,
    val isDynamicPrizeFund: Boolean,
    val minBaseLoyaltyStatus: TournamentFragment.MinBaseLoyaltyStatus?,
    val maxBaseLoyaltyStatus: TournamentFragment.MaxBaseLoyaltyStatus?,
    val participants: List<TournamentFragment.Participant?>?,
    val winners: List<TournamentFragment.Winner?>?,
    val prizes: List<TournamentFragment.Prize?>?,
    val gameList: List<TournamentFragment.Game?>?,
    val viewerProgress: TournamentFragment.ViewerProgress?,
) {
    /**
     * Participant and Winner have the same shape, each wrapping a PlayerFragment, and differ only
     * in the list that holds them.
     */
    data class Participant(
        val __typename: String,
        val participantFields: TournamentFragment.Participant.ParticipantFields,
    ) {
        data class ParticipantFields(
            val playerFragment: PlayerFragment,
        )
    }
    data class Winner(
        val __typename: String,
        val winnerFields: TournamentFragment.Winner.WinnerFields,
    ) {
        data class WinnerFields(
            val playerFragment: PlayerFragment,
        )
    }
    /**
     * Only the loyalty status id is kept, for both the minimum and the maximum base status.
     */
    data class MinBaseLoyaltyStatus(
        val id: Int,
    )
    data class MaxBaseLoyaltyStatus(
        val id: Int,
    )
    data class Prize(
        val __typename: String,
        val prizeFields: TournamentFragment.Prize.PrizeFields,
    ) {
        data class PrizeFields(
            val prizeFragment: PrizeFragment,
        )
    }
    data class Game(
        val __typename: String,
        val gameFields: TournamentFragment.Game.GameFields,
    ) {
        data class GameFields(
            val gameFragment: GameFragment2,
        )
    }
    /**
     * viewerProgress is null when the tournament gives no progress. Inside it, totalBets is
     * non-null, while place and score may be null.
     */
    data class ViewerProgress(
        val __typename: String,
        val viewerProgressFields: TournamentFragment.ViewerProgress.ViewerProgressFields,
    ) {
        data class ViewerProgressFields(
            val standingsFragment: StandingsFragment,
        )
    }
}
