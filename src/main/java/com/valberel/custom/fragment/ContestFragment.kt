package com.valberel.custom.fragment

import app.graphql.schema.ContestStatus

/**
 * A lottery as the lists and the home screen select it.
 */
data class ContestFragment(
    val id: Int,
    val name: String,
    val status: ContestStatus,
    val prizesSum: Any?,
    val prizeFundByString: String?,
    val startAt: Any,
    val finishAt: Any,
    val bannerMobile: String?,
)
