/*
 * Exposes the NotificationConsistentResult object type, whose name is passed as a named argument.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class NotificationConsistentResultType {
  public companion object {
    public val type: ObjectType = ObjectType(
        name = "NotificationConsistentResult"
    )
  }
}
