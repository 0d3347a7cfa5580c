/*
 * The ObjectType sits in wheelPrizeKindType rather than a property named type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of the kind of a wheel prize.
 */
class WheelPrizeKindType {
    companion object {
        val wheelPrizeKindType = ObjectType("WheelPrizeKind")
    }
}
