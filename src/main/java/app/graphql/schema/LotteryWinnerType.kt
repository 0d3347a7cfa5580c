/*
 * The ObjectType lives in lotteryWinnerType, not type; StandardLotteryFields uses it for winners.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a lottery win whose prize is claimed.
 */
class LotteryWinnerType {
    companion object {
        val lotteryWinnerType = ObjectType("LotteryWinner")
    }
}
