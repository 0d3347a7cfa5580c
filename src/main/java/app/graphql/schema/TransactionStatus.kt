/*
 * Eight server states plus UNKNOWN__, which the EnumType omits and TransactionStatusAdapter
 * returns when a received name matches no constant.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Processing state of a wallet transaction.
 */
enum class TransactionStatus {
    NEW, PROCESS, SUCCESS, FAIL, USER_CANCELLED, USER_AGREEMENT, PARTIAL, MANUAL, UNKNOWN__;

    companion object {
        val type = EnumType("TransactionStatus", listOf("NEW", "PROCESS", "SUCCESS", "FAIL", "USER_CANCELLED", "USER_AGREEMENT", "PARTIAL", "MANUAL"))
    }
}
