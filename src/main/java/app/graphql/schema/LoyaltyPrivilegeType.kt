package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class LoyaltyPrivilegeType {
    companion object LoyaltyPrivilegeTypeCompanion {
        private val loyaltyPrivilegeType = v0_2("LoyaltyPrivilege")
        val type get() = loyaltyPrivilegeType
    }
}
