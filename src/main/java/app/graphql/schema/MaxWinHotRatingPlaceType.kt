/*
 * Describes the GraphQL object type MaxWinHotRatingPlace for Apollo and records the four interface
 * types it implements. Each interface is taken from that interface's own descriptor.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class MaxWinHotRatingPlaceType {
  companion object {
    val type: ObjectType = ObjectType("MaxWinHotRatingPlace",
        implements = listOf(
            BetRatingPlaceInterfaceType.type,
            HotRatingPlaceInterfaceType.type,
            MaxWinRatingPlaceInterfaceType.type,
            MoneyAwareRatingPlaceInterfaceType.type))
  }
}
