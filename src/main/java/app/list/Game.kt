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
    val maxPlayers: Int? = null,
    val status: String? = null
) : Serializable {
    constructor(game: GameFragment2) : this(game.gameId, game.name, game.iconMob, game.iconMob, isFavorite = game.userRelatedProperties.isFavorite)

    constructor(game: GameDetailsFragment) : this(game.id, game.name, game.mobileIcon, game.mobileIcon, isFavorite = game.isFavourite)
}
