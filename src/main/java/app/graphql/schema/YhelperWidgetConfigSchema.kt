/*
 * Describes the GraphQL object type YhelperWidgetConfigType for Apollo, whose name differs from
 * the Kotlin class name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class YhelperWidgetConfigSchema {
  companion object {
    val type: ObjectType = ObjectType("YhelperWidgetConfigType",)
  }
}
