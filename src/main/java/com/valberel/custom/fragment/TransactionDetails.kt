/*
 * Holds one wallet transaction as its GraphQL selection returns it. Every top-level field is
 * nullable, amount and date are typed Any, and the currency is wrapped in TransactionCode, whose
 * code is non-null.
 */
package com.valberel.custom.fragment

import app.graphql.schema.TransactionStatus
import schema.Direction
import schema.OperationType

/**
 * One wallet transaction.
 */
data class TransactionDetails(
    val id: Int?,
    val direction: Direction?,
    val amount: Any?,
    val currency: TransactionDetails.TransactionCode?,
    val date: Any?,
    val status: TransactionStatus?,
    val operationType: OperationType?,
    val paymentSystemName: String?,
    val userComment: String?,
    val rejectionEnable: Boolean?,
) {
    data class TransactionCode(
        val code: String,
    )
}
