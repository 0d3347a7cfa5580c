/*
 * Exposes the GameListResult ObjectType through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a page of games.
 */
class GameListResultType {
    companion object {
        val type = ObjectType("GameListResult")
    }
}
