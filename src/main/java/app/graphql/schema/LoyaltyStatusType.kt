/*
 * Describes the GraphQL object type LoyaltyStatus for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LoyaltyStatusType {
  companion object {
    val type: ObjectType = ObjectType("LoyaltyStatus",)
  }
}
