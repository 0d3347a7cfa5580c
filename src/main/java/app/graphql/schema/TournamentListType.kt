/*
 * Exposes the ObjectType named TournamentList through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a page of tournaments.
 */
class TournamentListType {
    companion object {
        val type = ObjectType("TournamentList")
    }
}
