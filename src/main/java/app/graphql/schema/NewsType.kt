/*
 * Exposes the ObjectType named News through the companion's shared property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of one news item.
 */
class NewsType {
    companion object {
        val type = ObjectType("News")
    }
}
