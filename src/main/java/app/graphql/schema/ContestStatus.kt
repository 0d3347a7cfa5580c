/*
 * Four server stages plus UNKNOWN__; the EnumType omits UNKNOWN__, which ContestStatusAdapter
 * returns for unmatched names.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Stage of a lottery draw or contest.
 */
enum class ContestStatus {
    NEW, COMING, IN_PROCESS, COMPLETED, UNKNOWN__;

    companion object {
        val type = EnumType("ContestStatus", listOf("NEW", "COMING", "IN_PROCESS", "COMPLETED"))
    }
}
