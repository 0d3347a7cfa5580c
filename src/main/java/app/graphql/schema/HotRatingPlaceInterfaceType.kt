/*
 * Declares HotRatingPlaceInterface as an interface type rather than an object type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public class HotRatingPlaceInterfaceType {
  public companion object {
    public val type: InterfaceType = InterfaceType("HotRatingPlaceInterface")
  }
}
