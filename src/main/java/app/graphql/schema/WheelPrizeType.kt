/*
 * The ObjectType sits in wheelPrizeType rather than a property named type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a wheel-of-fortune prize.
 */
class WheelPrizeType {
    companion object {
        val wheelPrizeType = ObjectType("WheelPrize")
    }
}
