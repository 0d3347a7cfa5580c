/*
 * Describes the GraphQL object type FastClickPaySystem for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class FastClickPaySystemType {
  companion object {
    val type: ObjectType = ObjectType("FastClickPaySystem",)
  }
}
