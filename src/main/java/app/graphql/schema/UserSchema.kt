/*
 * Holds one shared Apollo object type descriptor named User, reached through the companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class UserSchema {
    companion object {
        val type = ObjectType("User")
    }
}
