/*
 * Exposes the ObjectType named Talisman through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of the viewer's talisman.
 */
class TalismanType {
    companion object {
        val type = ObjectType("Talisman")
    }
}
