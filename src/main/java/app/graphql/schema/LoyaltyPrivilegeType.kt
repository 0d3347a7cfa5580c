/*
 * Keeps one ObjectType named LoyaltyPrivilege, created once; type returns that same instance,
 * never a new one.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LoyaltyPrivilegeType {
    companion object LoyaltyPrivilegeTypeCompanion {
        val loyaltyPrivilegeType = ObjectType("LoyaltyPrivilege")
        val type get() = loyaltyPrivilegeType
    }
}
