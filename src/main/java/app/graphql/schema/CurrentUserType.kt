/*
 * Holds a single ObjectType named CurrentUser; every read of type gives that instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class CurrentUserType {
    companion object CurrentUserTypeCompanion {
        val currentUserType = ObjectType("CurrentUser")
        val type get() = currentUserType
    }
}
