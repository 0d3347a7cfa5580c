/*
 * Describes the GraphQL object type SocialAuthResult for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SocialAuthResultType {
  companion object {
    val type: ObjectType = ObjectType("SocialAuthResult",)
  }
}
