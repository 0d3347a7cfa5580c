/*
 * Wraps a list row's view type and an optional Game, and defines two ways to compare rows.
 * hasSameContent matches header, footer and loading rows to rows of the same type, and matches
 * other rows by non-null game id. equals also requires the same status and name, and never matches
 * two loading rows.
 */
package app.list

class ListItem {

    val itemViewType: ItemViewType

    var gameItem: Game? = null

    /**
     * Leaves gameItem null, so under both comparisons this row can match only another header,
     * footer or loading row of its own type.
     */
    constructor(itemViewType: ItemViewType) {
        this.itemViewType = itemViewType
    }

    constructor(itemViewType: ItemViewType, localGameItem: Game) {
        this.itemViewType = itemViewType
        gameItem = localGameItem
    }

    fun hasSameContent(other: Any?): Boolean {
        return if (other is ListItem) {
            if (ItemViewType.HEADER == itemViewType && itemViewType == other.itemViewType) {
                true
            } else if (ItemViewType.FOOTER == itemViewType && itemViewType == other.itemViewType) {
                true
            } else if (ItemViewType.GAME_LOAD == itemViewType && itemViewType == other.itemViewType) {
                true
            } else {
                // Items without a game id never count as the same item
                val id = gameItem?.id
                val otherId = other.gameItem?.id
                id != null && otherId != null && id == otherId
            }
        } else {
            false
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ListItem) {
            if (ItemViewType.HEADER == itemViewType && itemViewType == other.itemViewType) {
                true
            } else if (ItemViewType.FOOTER == itemViewType && itemViewType == other.itemViewType) {
                true
            } else if (ItemViewType.GAME_LOAD == itemViewType && itemViewType == other.itemViewType) {
                // Two loading items are never treated as equal
                false
            } else {
                // Example: two GAME rows with id 7 and the same status and name are equal; if only
                // the names differ, hasSameContent still matches them but equals does not.
                val game = gameItem
                val otherGame = other.gameItem
                game != null && otherGame != null &&
                        game.id != null && otherGame.id != null &&
                        game.id == otherGame.id &&
                        game.status == otherGame.status &&
                        game.name == otherGame.name
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Each id equals its constant's declaration position, starting at 0.
     */
    enum class ItemViewType(val id: Int) {
        HEADER(0),
        GAME(1),
        FOOTER(2),
        GAME_LOAD(3);
    }
}
