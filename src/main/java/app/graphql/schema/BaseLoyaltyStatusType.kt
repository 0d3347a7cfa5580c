/*
 * Holds one Apollo object-type descriptor, named exactly as the schema's BaseLoyaltyStatus type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class BaseLoyaltyStatusType {
    companion object {
        val type = ObjectType("BaseLoyaltyStatus")
    }
}
