package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class RegistrationResultType {
    companion object RegistrationResultTypeCompanion {
        private val registrationResultType = v0_2("RegistrationResult")
        val type get() = registrationResultType
    }
}
