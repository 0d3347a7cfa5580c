package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * An InterfaceType rather than an ObjectType; built once, the same instance always returned.
 */
class LoyaltyPrizeInterfaceType {
    companion object LoyaltyPrizeInterfaceTypeCompanion {
        val loyaltyPrizeInterfaceType = InterfaceType("LoyaltyPrizeInterface")
        val type get() = loyaltyPrizeInterfaceType
    }
}
