/*
 * History model: one entry pairs a base transaction with optional children of the same shape, and
 * both default to null.
 */
package app.list

import app.graphql.schema.TransactionStatus
import com.valberel.custom.fragment.TransactionDetails
import schema.TransactionDirection
import schema.TransactionOperationType

/**
 * A history entry: the transaction and, for a payout split into parts, its child transactions.
 */
data class Transaction(val baseTransaction: BaseTransaction? = null, val children: List<BaseTransaction>? = null) {

    /**
     * Fields stay nullable, and value and date stay untyped, as received; callers must convert
     * them and check for null.
     */
    data class BaseTransaction(
        val id: Int?,
        val direction: TransactionDirection?,
        val value: Any?,
        val currency: TransactionDetails.TransactionCode?,
        val date: Any?,
        val status: TransactionStatus?,
        val operationType: TransactionOperationType?,
        val paymentSystem: String?,
        val userComment: String?,
        val cancellable: Boolean?
    )
}
