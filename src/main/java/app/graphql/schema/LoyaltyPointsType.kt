/*
 * Builds one ObjectType named LoyaltyPoints when the companion initialises; type hands back that
 * instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LoyaltyPointsType {
    companion object LoyaltyPointsTypeCompanion {
        val loyaltyPointsType = ObjectType("LoyaltyPoints")
        val type get() = loyaltyPointsType
    }
}
