package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class CurrentUserType {
    companion object CurrentUserTypeCompanion {
        private val currentUserType = v0_2("CurrentUser")
        val type get() = currentUserType
    }
}
