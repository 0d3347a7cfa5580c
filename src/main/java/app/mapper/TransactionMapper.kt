/*
 * Maps transaction query results into app Transaction objects and turns filter choices into schema
 * enums. Each node becomes either a compound transaction, with a parent detail and child details,
 * or a single detail. All of these paths copy fields through toFragment.
 */
package app.mapper

import schema.OperationDirection
import app.graphql.schema.TransactionStatus
import app.list.Transaction
import app.list.TransactionQuery
import com.valberel.custom.FilterInput
import com.valberel.custom.TransactionId
import com.valberel.custom.fragment.TransactionDetails

/**
 * The compound branch is tested first, so a node carrying both nodeData and transactionData maps
 * as compound; with neither, an empty Transaction results.
 */
internal fun TransactionId.TransactionItem.toTransaction(): Transaction = when {
    nodeData != null -> {
        val parent = nodeData.fragments.transactionDetails?.toFragment()
        // Null children and children without details are dropped, so this list can be shorter than
        // the server's; a null children list stays null.
        val children = nodeData.children
            ?.filterNotNull()
            ?.mapNotNull { it.fragments.transactionDetails?.toFragment() }
        Transaction(baseTransaction = parent, children = children)
    }
    transactionData != null -> Transaction(baseTransaction = transactionData.fragments.transactionDetails?.toFragment())
    else -> Transaction()
}

internal fun FilterInput.TransactionNode.toTransaction(): Transaction = when {
    compoundTransaction != null -> {
        val parent = compoundTransaction.fragments.transactionDetails?.toFragment()
        val children = compoundTransaction.children
            ?.filterNotNull()
            ?.mapNotNull { it.fragments.transactionDetails?.toFragment() }
        Transaction(baseTransaction = parent, children = children)
    }
    transaction != null -> Transaction(baseTransaction = transaction.fragments.transactionDetails?.toFragment())
    else -> Transaction()
}

/**
 * A null list gives an empty list, and null nodes are skipped; every non-null node yields a
 * Transaction.
 */
internal fun List<FilterInput.TransactionNode?>?.toTransactions(): List<Transaction> =
    this.orEmpty().mapNotNull { it?.toTransaction() }

/**
 * Copies fields one to one, renaming amount to value, paymentSystemName to paymentSystem and
 * rejectionEnable to cancellable.
 */
internal fun TransactionDetails.toFragment(): Transaction.BaseTransaction =
    Transaction.BaseTransaction(
        id = id,
        direction = direction,
        value = amount,
        date = date,
        currency = currency,
        status = status,
        operationType = operationType,
        paymentSystem = paymentSystemName,
        userComment = userComment,
        cancellable = rejectionEnable,
    )

/**
 * flatMap lets one option expand to several directions, for example [IN, BONUSES_PRIZES] becomes
 * [IN, BONUSES, PRIZES]; any other option adds nothing.
 */
internal fun List<TransactionQuery.QueryOperation>.toOperationDirections(): List<OperationDirection> =
    flatMap { operation ->
        when (operation) {
            TransactionQuery.QueryOperation.IN -> listOf(OperationDirection.IN)
            TransactionQuery.QueryOperation.OUT -> listOf(OperationDirection.OUT)
            // One filter option covers both bonuses and prizes.
            TransactionQuery.QueryOperation.BONUSES_PRIZES -> listOf(
                OperationDirection.BONUSES,
                OperationDirection.PRIZES,
            )

            TransactionQuery.QueryOperation.POINTS_EXCHANGE -> listOf(OperationDirection.POINTS_EXCHANGE)
            TransactionQuery.QueryOperation.OTHERS -> listOf(OperationDirection.OTHERS)
            else -> emptyList()
        }
    }

/**
 * Unmatched statuses are dropped, so the result may be shorter than the input.
 */
internal fun List<TransactionQuery.QueryStatus>.toStatuses(): List<TransactionStatus> =
    mapNotNull { status ->
        when (status) {
            TransactionQuery.QueryStatus.NEW -> TransactionStatus.NEW
            TransactionQuery.QueryStatus.SUCCESS -> TransactionStatus.SUCCESS
            TransactionQuery.QueryStatus.USER_CANCELLED -> TransactionStatus.USER_CANCELLED
            TransactionQuery.QueryStatus.FAIL -> TransactionStatus.FAIL
            else -> null
        }
    }
