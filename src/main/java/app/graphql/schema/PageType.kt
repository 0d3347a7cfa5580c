/*
 * Exposes the Page object type, held in a companion value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class PageType {
  public companion object {
    public val type: ObjectType = ObjectType(
        name = "Page"
    )
  }
}
