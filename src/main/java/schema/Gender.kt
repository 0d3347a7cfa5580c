/*
 * type lists only MALE and FEMALE, so UNKNOWN__ is never among the server's listed values.
 */
package schema

import com.apollographql.apollo3.api.EnumType

/**
 * Gender of a profile; UNKNOWN__ stands for a value this client does not know, or none chosen.
 */
enum class Gender {
    MALE, FEMALE, UNKNOWN__;

    companion object {
        val type = EnumType("Gender", listOf("MALE", "FEMALE"))
    }
}
