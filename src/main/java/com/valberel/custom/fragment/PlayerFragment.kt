package com.valberel.custom.fragment

/**
 * A tournament participant or winner: the user with their place and score.
 */
data class PlayerFragment(
    val user: User?,
    val place: Int?,
    val score: Double?,
) {
    data class User(
        val id: String?,
        val formattedUserName: String?,
    )
}
