/*
 * Builds one query that fetches three home screen lists at once: tournaments, lotteries and news.
 * It sends no variables. ResponseAdapters2.HomeDataAdapter decodes the reply into
 * HomeAdditionalBlocksData, whose three fields are each null when that list is null. Every list
 * item keeps its __typename and exposes its selected fields only through a fragment class:
 * PromotionFragment for tournaments, ContestFragment for lotteries and ArticleFragment for news.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.ResponseAdapters2
import com.valberel.custom.fragment.ArticleFragment
import com.valberel.custom.fragment.ContestFragment
import com.valberel.custom.fragment.PromotionFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the home screen blocks: running tournaments, lotteries and news.
 */
class HomeAdditionalBlocksQuery() : Query<HomeAdditionalBlocksQuery.HomeAdditionalBlocksData> {
    companion object {
        const val OPERATION_ID: String = "0f81dead6235073e0cc11bbc150d8983ce5eb286ce0f4061aa98f19b0f1a8221"

        /**
         * Each root field repeats the fixed device description. Lotteries use an inline fragment
         * on StandardLottery, so only items of that type carry id, name, prizes and dates; other
         * types bring back just __typename.
         */
        const val OPERATION_DOCUMENT: String =
            "query homeAdditionalBlocks { tournaments(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { items { __typename id title dateStart dateEnd prizeFund mobBanner status } } lotteries(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { items { __typename ... on StandardLottery { id name status prizesSum prizeFundByString startAt finishAt bannerMobile } } } news(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { items { __typename name publishDate mobileIcon content } } }"

        const val OPERATION_NAME: String = "homeAdditionalBlocks"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<HomeAdditionalBlocksData> = ResponseAdapters2.HomeDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class HomeAdditionalBlocksData(
        val tournaments: Tournaments?,
        val lotteries: Lotteries?,
        val news: News?,
    ) : Query.Data

    /**
     * items is a non-null list, but any entry can be null.
     */
    data class Tournaments(
        val items: List<TournamentNode?>,
    )

    data class TournamentNode(
        val __typename: String,
        val fragments: TournamentNode.TournamentNodeFragments,
    ) {
        data class TournamentNodeFragments(
            val promotion: PromotionFragment,
        )
    }

    /**
     * Unlike tournaments and news, items itself may be null here, as well as its entries.
     */
    data class Lotteries(
        val items: List<LotteryNode?>?,
    )

    /**
     * standardLottery is filled only when the item's __typename is StandardLottery. For any other
     * type it is null, and the item carries just its type name.
     */
    data class LotteryNode(
        val __typename: String,
        val standardLottery: StandardLotteryNode?,
    )

    data class StandardLotteryNode(
        val __typename: String,
        val fragments: StandardLotteryNode.StandardLotteryNodeFragments,
    ) {
        data class StandardLotteryNodeFragments(
            val contest: ContestFragment,
        )
    }

    data class News(
        val items: List<NewsNode?>,
    )

    data class NewsNode(
        val __typename: String,
        val fragments: NewsNode.NewsNodeFragments,
    ) {
        data class NewsNodeFragments(
            val article: ArticleFragment,
        )
    }
}
