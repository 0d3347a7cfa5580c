/*
 * Holds an Apollo object descriptor, reachable as LotteryPrizeType.type without an instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LotteryPrizeType {
    companion object {
        val type = ObjectType("LotteryPrize")
    }
}
