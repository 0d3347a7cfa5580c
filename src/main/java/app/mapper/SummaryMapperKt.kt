/*
 * Turns news articles from the home-block and news queries into CardNews through toSummaryItem.
 * firstSummary maps only the first home node, and toSummaries maps a whole list while dropping
 * entries with null links.
 */
package app.mapper

import app.list.CardNews
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.NewsQuery
import com.valberel.custom.fragment.ArticleFragment

internal fun List<HomeAdditionalBlocksQuery.NewsNode?>.firstSummary(): CardNews? =
    if (isNotEmpty()) {
        get(0)?.fragments?.article?.toSummaryItem()
    } else null

/**
 * id is always null here; name fills title and mobileIcon fills imageUrl.
 */
fun ArticleFragment.toSummaryItem() =
    CardNews(
        id = null,
        title = name,
        imageUrl = mobileIcon,
        date = publishDate,
        content = content
    )


fun List<NewsQuery.Item?>?.toSummaries(): List<CardNews> =
    mutableListOf<CardNews>().apply {
        this@toSummaries?.mapNotNull { i ->
            i?.fragment?.article?.toSummaryItem()
        }?.let { addAll(it) }
    }
