package app.mapper

import app.list.CardNews
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.NewsQuery
import com.valberel.custom.fragment.Article

/**
 * Only the first node counts; a null first item or missing article gives null even when later
 * items exist.
 */
internal fun List<HomeAdditionalBlocksQuery.NewsNode?>.firstSummary(): CardNews? =
    if (isNotEmpty()) {
        get(0)?.fragments?.article?.toSummaryItem()
    } else null

fun Article.toSummaryItem() =
    CardNews(
        newsId = id,
        titleSum = title,
        infoSum = imageUrl,
        dateSum = publishedAt
    )


/**
 * Null receiver gives an empty list; null items or items without an article are dropped.
 */
fun List<NewsQuery.Item?>?.toSummaries(): List<CardNews> =
    mutableListOf<CardNews>().apply {
        this@toSummaries?.mapNotNull { i ->
            i?.fragments?.article?.toSummaryItem()
        }?.let { addAll(it) }
    }
