/*
 * Exposes the ObjectType named TextBlock through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a text block.
 */
class TextBlockType {
    companion object {
        val type = ObjectType("TextBlock")
    }
}
