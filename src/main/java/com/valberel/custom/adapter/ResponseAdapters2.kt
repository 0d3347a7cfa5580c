/*
 * Converts the JSON response of HomeAdditionalBlocksQuery into its Kotlin data classes and back,
 * through Apollo's Adapter interface. HomeDataAdapter reads three optional blocks and hands each
 * one to a block adapter that reads an array of node objects. Each node adapter reads __typename,
 * rewinds the buffered object, and passes it to a fragments adapter. That adapter rewinds again
 * and gives the whole object to a shared fragment adapter. Lottery nodes differ: their inner
 * adapter runs only when the typename matches StandardLottery. Every read loop matches field names
 * by their index in its adapter's RESPONSE_NAMES, so list order and when-branches must stay
 * aligned.
 */
package com.valberel.custom.adapter

import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.fragment.PromotionFragmentResponseAdapter
import com.valberel.custom.fragment.ArticleFragmentResponseAdapter
import com.valberel.custom.fragment.ContestFragmentResponseAdapter
import com.valberel.custom.fragment.ArticleFragment
import com.valberel.custom.fragment.ContestFragment
import com.valberel.custom.fragment.PromotionFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters as nested objects with no mutable state; each keeps only a fixed
 * RESPONSE_NAMES list.
 */
object ResponseAdapters2 {
  /**
   * @see [HomeAdditionalBlocksQuery.HomeAdditionalBlocksData]
   */
  object HomeDataAdapter : Adapter<HomeAdditionalBlocksQuery.HomeAdditionalBlocksData> {

    /**
     * Reads the fields of the top-level data object without calling beginObject or endObject
     * itself. A block that is absent or JSON null stays null, so an empty object yields data with
     * all three blocks null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.HomeAdditionalBlocksData {
      var tournaments: HomeAdditionalBlocksQuery.Tournaments? = null
      var lotteries: HomeAdditionalBlocksQuery.Lotteries? = null
      var news: HomeAdditionalBlocksQuery.News? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop, so branches 0, 1 and 2 must follow the list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the block adapter read the braces of the nested object, and nullable()
          // turns a JSON null into a null block without calling TournamentsAdapter.
          0 -> tournaments = TournamentsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lotteries = LotteriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> news = NewsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeAdditionalBlocksQuery.HomeAdditionalBlocksData(tournaments, lotteries, news)
    }

    /**
     * Writes the three fields in the same order fromJson expects. A null block is written as JSON
     * null through nullable() rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.HomeAdditionalBlocksData) {
      writer.name("tournaments")
      TournamentsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
      writer.name("lotteries")
      LotteriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lotteries)
      writer.name("news")
      NewsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.news)
    }

    /**
     * Position i in this list corresponds to branch i of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tournaments",
      "lotteries",
      "news",
    )
  }

  /**
   * @see [HomeAdditionalBlocksQuery.Tournaments]
   */
  object TournamentsAdapter : Adapter<HomeAdditionalBlocksQuery.Tournaments> {

    /**
     * Reads the tournaments block, whose only field is an array of nodes that may each be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.Tournaments {
      var items: List<HomeAdditionalBlocksQuery.TournamentNode?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so TournamentNodeAdapter can call rewind() and read the
          // same object twice. nullable() lets a single array slot be null. Unlike the lotteries
          // block, list() has no nullable() around it.
          0 -> items = TournamentNodeAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items!! throws NullPointerException when the object has no items field, so a missing list
      // fails the whole parse instead of giving an empty block.
      return HomeAdditionalBlocksQuery.Tournaments(
        items = items!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.Tournaments) {
      writer.name("items")
      // Uses the same adapter chain as fromJson, so the written shape can be read back.
      TournamentNodeAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * @see [HomeAdditionalBlocksQuery.TournamentNode]
   */
  object TournamentNodeAdapter : Adapter<HomeAdditionalBlocksQuery.TournamentNode> {

    /**
     * Reads a node in two passes. The first pass looks only for __typename. Then it rewinds and
     * lets the fragments adapter read the same fields again. rewind() depends on the buffering
     * that obj(true) in TournamentsAdapter sets up.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.TournamentNode {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without __typename is rejected with IllegalStateException before any fragment is
      // read.
      if (typename == null) {
        throw IllegalStateException(
          "__typename was not found".toString(),
        )
      }

      // Moves the reader back to the start of the object, so the fragments adapter sees every
      // field, including __typename.
      reader.rewind()
      val fragments = TournamentFragmentsAdapter.fromJson(reader, customScalarAdapters)
      return HomeAdditionalBlocksQuery.TournamentNode(
        __typename = typename,
        fragments = fragments,
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object. The output is one
     * flat object, not a nested fragments field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.TournamentNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TournamentFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Only __typename is selected here; every other field is left for the fragments adapter after
     * rewind().
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @see [HomeAdditionalBlocksQuery.TournamentNode]
     */
    private object TournamentFragmentsAdapter : Adapter<HomeAdditionalBlocksQuery.TournamentNode.TournamentNodeFragments> {

      // Repeats the __typename scan on the rewound reader and throws if it is missing. It then
      // rewinds once more so the promotion fragment adapter starts at the first field.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.TournamentNode.TournamentNodeFragments {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        if (typename == null) {
          throw IllegalStateException(
            "__typename was not found".toString(),
          )
        }

        reader.rewind()
        // The promotion fragment is read whatever the typename is, so every tournament node
        // carries one.
        val promotion = PromotionFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)
        return HomeAdditionalBlocksQuery.TournamentNode.TournamentNodeFragments(
          promotion = promotion,
        )
      }

      // Adds no field of its own; the fragment adapter writes into the object the caller already
      // opened.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.TournamentNode.TournamentNodeFragments) {
        PromotionFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.promotion)
      }

      val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }

  /**
   * @see [HomeAdditionalBlocksQuery.Lotteries]
   */
  object LotteriesAdapter : Adapter<HomeAdditionalBlocksQuery.Lotteries> {

    /**
     * Unlike the other blocks, the items array may itself be null or absent, and either case gives
     * a Lotteries with null items.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.Lotteries {
      var items: List<HomeAdditionalBlocksQuery.LotteryNode?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() accepts a JSON null for the whole array. obj(true) again buffers
          // each element for LotteryNodeAdapter's rewind().
          0 -> items = LotteryNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeAdditionalBlocksQuery.Lotteries(
        items = items,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.Lotteries) {
      writer.name("items")
      LotteryNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * @see [HomeAdditionalBlocksQuery.LotteryNode]
   */
  object LotteryNodeAdapter : Adapter<HomeAdditionalBlocksQuery.LotteryNode> {

    /**
     * Reads a lottery node whose inner object depends on its typename. The __typename pass and
     * rewind follow the same pattern as TournamentNodeAdapter.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.LotteryNode {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (typename == null) {
        throw IllegalStateException(
          "__typename was not found".toString(),
        )
      }

      reader.rewind()
      var standardLottery: HomeAdditionalBlocksQuery.StandardLotteryNode? = null
      // With no variables given, this condition is true only when typename equals StandardLottery.
      // For any other typename the inner adapter is skipped and standardLottery stays null,
      // leaving a node that holds just its typename.
      if (possibleTypes("StandardLottery").evaluate(emptySet(), typename)) {
        standardLottery = StandardLotteryAdapter.fromJson(reader, customScalarAdapters)
      }
      return HomeAdditionalBlocksQuery.LotteryNode(
        __typename = typename,
        standardLottery = standardLottery,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.LotteryNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a node that is not a StandardLottery, only __typename is written. Reading that output
      // back gives the same null standardLottery.
      if (value.standardLottery != null) {
        StandardLotteryAdapter.toJson(writer, customScalarAdapters, value.standardLottery)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [HomeAdditionalBlocksQuery.StandardLotteryNode]
   */
  object StandardLotteryAdapter : Adapter<HomeAdditionalBlocksQuery.StandardLotteryNode> {

    /**
     * Requires __typename, rewinds, and passes the full object to StandardLotteryFragmentsAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.StandardLotteryNode {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (typename == null) {
        throw IllegalStateException(
          "__typename was not found".toString(),
        )
      }

      // The reader was already rewound once by LotteryNodeAdapter. It is rewound again after this
      // scan so the fragments adapter also starts at the first field.
      reader.rewind()
      val fragments = StandardLotteryFragmentsAdapter.fromJson(reader, customScalarAdapters)
      return HomeAdditionalBlocksQuery.StandardLotteryNode(
        __typename = typename,
        fragments = fragments,
      )
    }

    /**
     * Writes __typename and then the contest fragment's fields into the one object opened by
     * LotteryNodeAdapter's caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.StandardLotteryNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardLotteryFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @see [HomeAdditionalBlocksQuery.StandardLotteryNode]
     */
    private object StandardLotteryFragmentsAdapter : Adapter<HomeAdditionalBlocksQuery.StandardLotteryNode.StandardLotteryNodeFragments> {

      // Checks __typename a third time on the same buffered object, and throws if it is missing,
      // before reading the contest fragment.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.StandardLotteryNode.StandardLotteryNodeFragments {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        if (typename == null) {
          throw IllegalStateException(
            "__typename was not found".toString(),
          )
        }

        reader.rewind()
        // Reads the contest fragment from the whole rewound object, so each standard lottery node
        // carries exactly one.
        val contest = ContestFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)
        return HomeAdditionalBlocksQuery.StandardLotteryNode.StandardLotteryNodeFragments(
          contest = contest,
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.StandardLotteryNode.StandardLotteryNodeFragments) {
        ContestFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.contest)
      }

      val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }

  /**
   * @see [HomeAdditionalBlocksQuery.News]
   */
  object NewsAdapter : Adapter<HomeAdditionalBlocksQuery.News> {

    /**
     * Reads the news block. As with tournaments, its items array is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.News {
      var items: List<HomeAdditionalBlocksQuery.NewsNode?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers every news element so NewsNodeAdapter can rewind it.
          0 -> items = NewsNodeAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // items!! throws when the items field is absent, which fails the whole response parse.
      return HomeAdditionalBlocksQuery.News(
        items = items!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.News) {
      writer.name("items")
      NewsNodeAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  /**
   * @see [HomeAdditionalBlocksQuery.NewsNode]
   */
  object NewsNodeAdapter : Adapter<HomeAdditionalBlocksQuery.NewsNode> {

    /**
     * Reads in two passes: the __typename scan, then rewind() on the element that NewsAdapter's
     * obj(true) buffered, then the article fragment through NewsFragmentsAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.NewsNode {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (typename == null) {
        throw IllegalStateException(
          "__typename was not found".toString(),
        )
      }

      reader.rewind()
      val fragments = NewsFragmentsAdapter.fromJson(reader, customScalarAdapters)
      return HomeAdditionalBlocksQuery.NewsNode(
        __typename = typename,
        fragments = fragments,
      )
    }

    /**
     * Output is one flat object: __typename followed by whatever fields the article fragment
     * adapter writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.NewsNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NewsFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * @see [HomeAdditionalBlocksQuery.NewsNode]
     */
    private object NewsFragmentsAdapter : Adapter<HomeAdditionalBlocksQuery.NewsNode.NewsNodeFragments> {

      // Rejects an object without __typename, like the other fragments adapters, before any
      // article field is read.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeAdditionalBlocksQuery.NewsNode.NewsNodeFragments {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        if (typename == null) {
          throw IllegalStateException(
            "__typename was not found".toString(),
          )
        }

        // Rewinds after its own __typename check so the article fragment adapter reads the object
        // from its first field. An article is read for every news node.
        reader.rewind()
        val article = ArticleFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)
        return HomeAdditionalBlocksQuery.NewsNode.NewsNodeFragments(
          article = article,
        )
      }

      // Writes only the article fragment's fields; NewsNodeAdapter.toJson has already written
      // __typename.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeAdditionalBlocksQuery.NewsNode.NewsNodeFragments) {
        ArticleFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.article)
      }

      val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
  }
}
