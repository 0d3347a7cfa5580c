/*
 * Holds one ObjectType named RegistrationResult, created once in the companion; type returns that
 * stored instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class RegistrationResultType {
    companion object RegistrationResultTypeCompanion {
        val registrationResultType = ObjectType("RegistrationResult")
        val type get() = registrationResultType
    }
}
