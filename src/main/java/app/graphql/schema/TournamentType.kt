/*
 * Exposes the ObjectType named Tournament through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a tournament.
 */
class TournamentType {
    companion object {
        val type = ObjectType("Tournament")
    }
}
