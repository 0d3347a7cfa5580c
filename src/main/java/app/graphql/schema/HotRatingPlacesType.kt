/*
 * Exposes the HotRatingPlaces object type as a shared companion value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class HotRatingPlacesType {
  public companion object {
    public val type: ObjectType = ObjectType("HotRatingPlaces")
  }
}
