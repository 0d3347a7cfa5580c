package app.lottery

import java.io.Serializable

/**
 * A lottery winner: the ticket's title and subtitle, the prize, who won it, where and when.
 */
data class Winner(
    val name: String?,
    val info: String?,
    val prize: String?,
    val nickname: String?,
    val avatar: String?,
    val place: Int?,
    val datePrize: Any?,
    val moneyPrize: Double
) : Serializable
