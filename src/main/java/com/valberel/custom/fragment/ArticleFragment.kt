package com.valberel.custom.fragment

/**
 * A news article as the news queries select it.
 */
data class ArticleFragment(
    val name: String,
    val publishDate: Any,
    val mobileIcon: String?,
    val content: String,
)
