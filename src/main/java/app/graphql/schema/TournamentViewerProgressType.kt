/*
 * Exposes the TournamentViewerProgress object type as a shared companion value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class TournamentViewerProgressType {
  public companion object {
    public val type: ObjectType = ObjectType("TournamentViewerProgress")
  }
}
