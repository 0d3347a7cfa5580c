/*
 * Describes the GraphQL object type Slide for Apollo, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SlideType {
  companion object {
    val type: ObjectType = ObjectType("Slide",)
  }
}
