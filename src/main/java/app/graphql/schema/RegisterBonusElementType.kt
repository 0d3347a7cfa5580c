/*
 * The ObjectType sits in registerBonusElementType rather than a property named type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a bonus offered at registration.
 */
class RegisterBonusElementType {
    companion object {
        val registerBonusElementType = ObjectType("RegisterBonusElement")
    }
}
