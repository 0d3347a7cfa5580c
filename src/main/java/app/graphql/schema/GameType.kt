/*
 * Describes the GraphQL object type Game for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class GameType {
  companion object {
    val type: ObjectType = ObjectType("Game",)
  }
}
