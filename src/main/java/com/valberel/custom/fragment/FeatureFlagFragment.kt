package com.valberel.custom.fragment

/**
 * A loyalty setting (x-on-points offer) with its end date.
 */
data class FeatureFlagFragment(
    val name: String?,
    val enabled: Boolean?,
    val endDate: String,
)
