/*
 * Holds a single Apollo object descriptor; the V2 suffix is part of the schema name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class HotRatingV2Type {
    companion object {
        val type = ObjectType("HotRatingV2")
    }
}
