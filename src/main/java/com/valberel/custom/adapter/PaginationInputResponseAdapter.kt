package com.valberel.custom.adapter

import com.valberel.custom.PaginationInput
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
  public object TypenameAdapter : Adapter<PaginationInput.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginationInput.Item {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here, before the object is rewound and read a second time.
      checkNotNull(typename) {
        "__typename was not found"
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val fragment = FragmentAdapter.fromJson(reader, customScalarAdapters)
      return PaginationInput.Item(
        __typename = typename,
        fragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginationInput.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object, right after __typename.
      FragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
    }

    /**
     * Reads the same object again as an article fragment; the typename check mirrors the outer
     * adapter.
     */
    private object FragmentAdapter : Adapter<PaginationInput.Item.Fragment> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          PaginationInput.Item.Fragment {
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
        // Rewinds so ArticleFragment reads the whole object from the start, including __typename.
        reader.rewind()
        val article = ArticleFragment.Adapter.fromJson(reader, customScalarAdapters)
        return PaginationInput.Item.Fragment(
          article = article
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PaginationInput.Item.Fragment,
      ) {
        ArticleFragment.Adapter.toJson(writer, customScalarAdapters, value.article)
      }
    }
  }

  public object ItemsPageAdapter : Adapter<PaginationInput.ItemsPage> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginationInput.ItemsPage {
      var items: List<PaginationInput.Item?>? = null
      var totalCount: Int? = null
      // Reading stops at the first name outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item so TypenameAdapter can rewind it; null entries stay null,
          // so the list may have gaps.
          0 -> items = TypenameAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response without items or totalCount throws a
      // NullPointerException here.
      return PaginationInput.ItemsPage(
        items = items!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginationInput.ItemsPage,
    ) {
      writer.name("items")
      TypenameAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object NewsAdapter : Adapter<PaginationInput.News> {
    public val RESPONSE_NAMES: List<String> = listOf("news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginationInput.News {
      var news: PaginationInput.ItemsPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent news field yields News with news = null rather than failing.
          0 -> news = ItemsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaginationInput.News(
        news = news
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginationInput.News,
    ) {
      writer.name("news")
      ItemsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.news)
    }
  }
}
