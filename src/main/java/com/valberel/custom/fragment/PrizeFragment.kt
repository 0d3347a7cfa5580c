package com.valberel.custom.fragment

/**
 * A tournament prize: the place it goes to and its sum.
 */
data class PrizeFragment(
    val place: Int,
    val sum: Any,
)
