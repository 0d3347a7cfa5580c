package com.valberel.custom.fragment

/**
 * One game with its launch URLs, favourite flag and running tournament.
 */
data class GameDetailsFragment(
    val id: Int,
    val name: String?,
    val url: String,
    val demoUrl: String?,
    val isHasDemo: Boolean,
    val mobileIcon: String?,
    val isFavourite: Boolean,
    val tournament: GameDetailsFragment.Tournament?,
) {
    data class Tournament(
        val id: Int,
    )
}
