/*
 * Despite the class name, its ObjectType is named NewsList.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a page of news.
 */
class NewsType2 {
    companion object {
        val type = ObjectType("NewsList")
    }
}
