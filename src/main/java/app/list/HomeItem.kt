/*
 * Rows of the home list; key combines type and game id, so two rows of the same type and game
 * compare equal by key.
 */
package app.list

import java.util.Objects

/**
 * One row of the home list: a fixed row (header, loader, footer, additional blocks) or a game.
 */
class HomeItem @JvmOverloads constructor(val type: HomeItemType, val game: Game? = null) {

    /**
     * Fixed rows are keyed by their type alone, game rows also by the game id.
     */
    val key: Int = Objects.hash(type, game?.id)

    /**
     * The viewType values are distinct, 0 to 4.
     */
    enum class HomeItemType(val viewType: Int) {
        HEADER(0),
        GAME(1),
        GAME_LOAD(2),
        FOOTER(3),
        HOME_ADDITIONAL_BLOCK(4)
    }
}
