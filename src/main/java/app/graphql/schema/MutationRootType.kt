/*
 * Exposes the ObjectType named Mutation through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Root type of every mutation.
 */
class MutationRootType {
    companion object {
        val type = ObjectType("Mutation")
    }
}
