/*
 * Holds the Apollo object type descriptor named Query, the conventional GraphQL root query type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class QuerySchema {
    companion object {
        val type = ObjectType("Query")
    }
}
