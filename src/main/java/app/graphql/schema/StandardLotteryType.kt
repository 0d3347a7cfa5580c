/*
 * Describes the GraphQL object type StandardLottery for Apollo and records that it implements the
 * lottery interface type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class StandardLotteryType {
  companion object {
    val type: ObjectType = ObjectType("StandardLottery",
        implements = listOf(LotteryInterfaceType.type))
  }
}
