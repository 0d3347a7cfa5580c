/*
 * Immutable tournament record apart from kind; every nested type is Serializable so the whole
 * object graph can be written into a Bundle.
 */
package app.list

import java.io.Serializable

/**
 * A tournament: its card fields, level bounds, prizes, standings, participants and games. Passed
 * between screens in a Bundle.
 */
data class OrderDetail(
    val id: Int,
    val title: String? = null,
    val startAction: Any? = null,
    val endDate: Any? = null,
    val statusAction: String? = null,
    val type: String? = null,
    val imageUrl: String? = null,
    val info: String? = null,
    val minLevel: Int? = null,
    val maxLevel: Int? = null,
    val check: Total? = null,
    val order: List<Amount> = emptyList(),
    val buy: Boolean? = null,
    val link: List<Action> = emptyList(),
    val games: List<Game> = emptyList(),
    val photo: String? = null,
    val game: Int? = null,
    val price: String? = null,
    val participantId: Int? = null
) : Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copy
     * starts with kind null.
     */
    var kind: Kind? = null

    /**
     * The sole value; a fresh instance has kind null until a caller sets it.
     */
    enum class Kind {
        TOURNAMENT_CURRENT
    }

    data class Action(val type: ActionTarget?, val text: String?, val icon: String?) : Serializable

    data class ActionTarget(val link: String?, val text: String?) : Serializable

    data class Amount(val type: String?, val amount: Any?) : Serializable

    data class Total(val title: Any?, val currency: String?, val mode: String?) : Serializable
}
