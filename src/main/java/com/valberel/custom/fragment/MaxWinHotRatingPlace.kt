package com.valberel.custom.fragment

/**
 * A hall-of-fame place: its position, the game and the user who won the most, and the amount.
 */
data class MaxWinHotRatingPlace(
    val position: Int?,
    val gameItem: GameItem?,
    val user: User,
    val maxWinMoneyAmount: Any,
) {
    data class GameItem(
        val iconMob: String?,
        val url: String,
    )

    data class User(
        val id: String?,
        val formattedUserName: String?,
        val loyaltyStatus: LoyaltyStatus,
    )

    data class LoyaltyStatus(
        val title: String,
    )
}
