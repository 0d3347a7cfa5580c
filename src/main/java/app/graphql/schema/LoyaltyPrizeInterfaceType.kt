package app.graphql.schema

import com.apollographql.apollo3.api.p0_2

/**
 * Uses p0_2 rather than v0_2; built once, the same instance always returned.
 */
class LoyaltyPrizeInterfaceType {
    companion object LoyaltyPrizeInterfaceTypeCompanion {
        private val loyaltyPrizeInterfaceType = p0_2("LoyaltyPrizeInterface")
        val type get() = loyaltyPrizeInterfaceType
    }
}
