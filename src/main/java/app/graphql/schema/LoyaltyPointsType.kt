package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class LoyaltyPointsType {
    companion object LoyaltyPointsTypeCompanion {
        private val loyaltyPointsType = v0_2("LoyaltyPoints")
        val type get() = loyaltyPointsType
    }
}
