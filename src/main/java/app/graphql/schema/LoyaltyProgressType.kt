/*
 * Describes the GraphQL object type LoyaltyProgress for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LoyaltyProgressType {
  companion object {
    val type: ObjectType = ObjectType("LoyaltyProgress",)
  }
}
