package com.valberel.custom.fragment

/**
 * A page of games: the games on it and the total count of the list.
 */
data class GameFragment3(
    val gameList: List<GameList?>?,
    val totalCount: Int,
) {
    data class GameList(
        val __typename: String,
        val gameFragment2: GameFragment2,
    )
}
