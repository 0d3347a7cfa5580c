/*
 * Holds an Apollo object descriptor, named by the exact GraphQL type name "Profile".
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class ProfileType {
    companion object {
        val type = ObjectType("Profile")
    }
}
