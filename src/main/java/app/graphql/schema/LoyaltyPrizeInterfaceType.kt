package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Uses p0_2 rather than v0_2; built once, the same instance always returned.
 */
class LoyaltyPrizeInterfaceType {
    companion object LoyaltyPrizeInterfaceTypeCompanion {
        val loyaltyPrizeInterfaceType = InterfaceType("LoyaltyPrizeInterface")
        val type get() = loyaltyPrizeInterfaceType
    }
}
