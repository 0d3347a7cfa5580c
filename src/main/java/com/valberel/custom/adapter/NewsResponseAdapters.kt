/*
 * Converts the JSON of a newsItemByUrl response into Data and NewsItem objects, and converts them
 * back. NewsItemByUrlAdapter reads its one field and passes that object to NewsItemAdapter.
 * NewsItemAdapter reads __typename, rewinds, and passes the same object to FragmentsAdapter.
 * FragmentsAdapter rewinds again so that ArticleFragmentResponseAdapter.Adapter reads the object
 * from its start. Writing follows the same chain, and the fragment's fields are written into the
 * same JSON object as __typename.
 */
package com.valberel.custom.adapter

import com.valberel.custom.NewsItemByUrlQuery.Data
import com.valberel.custom.NewsItemByUrlQuery.NewsItem
import com.valberel.custom.fragment.ArticleFragmentResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

public object NewsResponseAdapters {

    public object NewsItemByUrlAdapter : Adapter<Data> {
        /**
         * The read loop acts only on index 0 of this list, the newsItemByUrl field.
         */
        public val RESPONSE_NAMES: List<String> = listOf("newsItemByUrl")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // Stays null when the field is absent or is JSON null, so Data then holds a null
            // newsItemByUrl.
            var newsItemByUrl: NewsItem? = null
            // Any selectName result other than 0 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so NewsItemAdapter can rewind over it,
                    // and nullable() turns a JSON null into null.
                    0 -> newsItemByUrl = NewsItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Data(
                newsItemByUrl = newsItemByUrl
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Only the field name and value are written here; this method opens no object of its
            // own.
            writer.name("newsItemByUrl")
            NewsItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.newsItemByUrl)
        }
    }

    public object NewsItemAdapter : Adapter<NewsItem> {
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsItem {
            // If no __typename is read, the checkNotNull below throws an IllegalStateException
            // with its message.
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            checkNotNull(__typename) { "__typename was not found" }

            // Reads the same object again for the fragment fields
            reader.rewind()
            // Needs a rewindable reader, which the buffered obj(true) wrapper in
            // NewsItemByUrlAdapter provides.
            val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)

            return NewsItem(
                __typename = __typename,
                fragments = fragments
            )
        }

        /**
         * Declared after fromJson but initialised with the object, so it is set before any call to
         * fromJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object right after __typename, not under a
            // name of their own.
            FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object FragmentsAdapter : Adapter<NewsItem.Fragments> {
            val RESPONSE_NAMES: List<String> = listOf("__typename")

            @Throws(IOException::class)
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): NewsItem.Fragments {
                // __typename is read here only to pass over the object's names, then checked; it
                // is not kept in Fragments.
                var __typename: String? = null
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                checkNotNull(__typename) { "__typename was not found" }

                // Reads the same object again for the fragment fields
                reader.rewind()
                // Reads the article fragment from the start of the same object that
                // NewsItemAdapter already read.
                val articleFragment = ArticleFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)

                return NewsItem.Fragments(articleFragment)
            }

            @Throws(IOException::class)
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NewsItem.Fragments
            ) {
                // Writes only the fragment's fields, because NewsItemAdapter has already written
                // __typename.
                ArticleFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.articleFragment)
            }
        }
    }
}
