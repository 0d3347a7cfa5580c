/*
 * Immutable record of one hall-of-fame place; the nested user and game hold only nullable server
 * fields.
 */
package app.list

/**
 * One place of the hall of fame: the player, the game won on and the prize.
 */
data class HallOfFamePlace(val place: Int, val prize: Double, val user: User, val game: GameItem) {
    data class User(val token: String?, val name: String?, val loyaltyStatus: String?)

    data class GameItem(val gameUrl: String?, val imageUrl: String?)
}
