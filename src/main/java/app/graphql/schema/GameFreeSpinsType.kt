/*
 * Exposes the GameFreeSpins ObjectType as a single shared companion property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type telling whether a game has free spins.
 */
class GameFreeSpinsType {
    companion object {
        val type = ObjectType("GameFreeSpins")
    }
}
