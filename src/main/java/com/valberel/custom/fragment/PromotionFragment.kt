package com.valberel.custom.fragment

/**
 * A tournament as the lists and the home screen select it.
 */
data class PromotionFragment(
    val id: Int,
    val title: String,
    val dateStart: Any,
    val dateEnd: Any,
    val prizeFund: String,
    val mobBanner: String?,
    val status: String,
)
