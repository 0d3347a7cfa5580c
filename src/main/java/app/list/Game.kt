package app.list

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
) : Serializable
