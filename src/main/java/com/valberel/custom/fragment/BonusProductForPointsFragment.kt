package com.valberel.custom.fragment

/**
 * A bonus-store product bought with loyalty points.
 */
data class BonusProductForPointsFragment(
    val id: Int,
    val name: String,
    val description: String,
    val image: String,
    val price: Int,
    val isActive: Boolean,
    val buttonTooltip: String?,
)
