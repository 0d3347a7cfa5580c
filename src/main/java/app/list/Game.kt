/*
 * Holds a game's display data and flags, built directly with defaults or from one of two GraphQL
 * fragments.
 */
package app.list

import com.valberel.custom.fragment.GameDetailsFragment
import com.valberel.custom.fragment.GameFragment2
import java.io.Serializable

/**
 * A game as the lists, the pregame screen and the tournaments show it.
 */
data class Game @JvmOverloads constructor(
    val id: Int,
    val name: String? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val isAvailable: Boolean = true,
    val isFavorite: Boolean = false,
    val tournamentId: Int? = null,
    val status: String? = null,
    val url: String? = null
) : Serializable {
    /**
     * The icon fills both image fields, the demo flag becomes isAvailable, and status and
     * tournamentId stay null.
     */
    constructor(game: GameFragment2) : this(game.gameId, game.name, game.iconMob, game.iconMob, game.isHasDemo, game.userRelatedProperties.isFavorite, url = game.url)

    /**
     * Only this fragment supplies a tournament id, which is null when the game has no tournament.
     */
    constructor(game: GameDetailsFragment) : this(game.id, game.name, game.mobileIcon, game.mobileIcon, game.isHasDemo, game.isFavourite, game.tournament?.id, url = game.url)
}
