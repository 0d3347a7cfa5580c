/*
 * Describes the GraphQL object type SubscriptionRoot for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SubscriptionRootType {
  companion object {
    val type: ObjectType = ObjectType("SubscriptionRoot",)
  }
}
