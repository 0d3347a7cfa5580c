/*
 * Converts the news query's JSON response into NewsQuery.News, ItemsPage and Item values and back.
 * NewsAdapter reads the optional news page and ItemsPageAdapter reads its item list and total.
 * Each item goes through TypenameAdapter, which reads __typename, rewinds and hands the same
 * object to FragmentAdapter, which then calls ArticleFragmentResponseAdapter. Rewinding relies on
 * each item object being buffered, which the obj(true) wrapping in ItemsPageAdapter provides.
 */
package com.valberel.custom.adapter

import com.valberel.custom.NewsQuery
import com.valberel.custom.fragment.ArticleFragmentResponseAdapter
import com.valberel.custom.fragment.ArticleFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PaginationInputResponseAdapter {
  public object TypenameAdapter : Adapter<NewsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsQuery.Item {
      var typename: String? = null
      // Reads fields until selectName returns something other than a listed index; at this pass
      // __typename is the only field kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without __typename fails here with IllegalStateException, before any fragment
      // parsing starts.
      checkNotNull(typename) {
        "__typename was not found"
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val fragment = FragmentAdapter.fromJson(reader, customScalarAdapters)
      return NewsQuery.Item(
        __typename = typename,
        fragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsQuery.Item,
    ) {
      // Writes into the object already opened by the obj wrapper, and the fragment's fields follow
      // in that same object, so the item is written flat rather than nested.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    /**
     * Makes a second pass over the buffered item. It reads __typename only to confirm that it is
     * present, then rewinds once more so the article adapter reads the whole object from its
     * start.
     */
    private object FragmentAdapter : Adapter<NewsQuery.Item.Fragment> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          NewsQuery.Item.Fragment {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        checkNotNull(typename) {
          "__typename was not found"
        }
        reader.rewind()
        val article = ArticleFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)
        return NewsQuery.Item.Fragment(
          article = article
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NewsQuery.Item.Fragment,
      ) {
        // Writes no __typename, because TypenameAdapter.toJson has already written it into this
        // same object.
        ArticleFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.article)
      }
    }
  }

  public object ItemsPageAdapter : Adapter<NewsQuery.ItemsPage> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsQuery.ItemsPage {
      var items: List<NewsQuery.Item?>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item so that the rewinds in TypenameAdapter and FragmentAdapter
          // can re-read it. nullable lets individual entries be null, but the list itself must be
          // present.
          0 -> items = TypenameAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a page missing items or totalCount fails here with a
      // NullPointerException from the !! operator.
      return NewsQuery.ItemsPage(
        items = items!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsQuery.ItemsPage,
    ) {
      writer.name("items")
      TypenameAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object NewsAdapter : Adapter<NewsQuery.News> {
    public val RESPONSE_NAMES: List<String> = listOf("news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsQuery.News {
      var news: NewsQuery.ItemsPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null news value stays null, unlike the required fields inside ItemsPage.
          0 -> news = ItemsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsQuery.News(
        news = news
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsQuery.News,
    ) {
      writer.name("news")
      // Plain obj() without buffering is enough here, since ItemsPageAdapter itself never rewinds.
      ItemsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.news)
    }
  }
}
