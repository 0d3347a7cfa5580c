package com.valberel.custom.fragment

/**
 * The viewer's place, score and bets in a tournament.
 */
data class StandingsFragment(
    val place: Int?,
    val score: Double?,
    val totalBets: Int,
)
