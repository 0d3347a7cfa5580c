package com.valberel.custom.fragment

/**
 * One game of a game list, with the viewer's favourite flag.
 */
data class GameFragment2(
    val gameId: Int,
    val name: String?,
    val url: String,
    val isHasDemo: Boolean,
    val iconMob: String?,
    val userRelatedProperties: GameFragment2.UserProperties,
) {
    data class UserProperties(
        val isFavorite: Boolean,
    )
}
