/*
 * type lists only IN and OUT, so UNKNOWN__ is left out of the server's values.
 */
package schema

import com.apollographql.apollo3.api.EnumType

/**
 * Whether a transaction credits or debits the wallet.
 */
enum class TransactionDirection {
    IN, OUT, UNKNOWN__;

    companion object {
        val type = EnumType("TransactionDirection", listOf("IN", "OUT"))
    }
}
