/*
 * Its ObjectType is what TournamentFields uses for the gameList field.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of one game in a game list.
 */
class GameListItemType {
    companion object {
        val type = ObjectType("GameListItem")
    }
}
