package app.lottery

import java.io.Serializable

/**
 * A lottery winner: the winning ticket, who won it, the place and the prize amount, and whether the
 * prize was paid out.
 */
data class Winner(
    val id: Int?,
    val userName: String?,
    val ticketId: Int?,
    val isGold: Boolean?,
    val distributed: Boolean?,
    val place: Int,
    val sum: Double
) : Serializable
