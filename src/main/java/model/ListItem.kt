/*
 * A FILTER row leaves transaction at its null default, while TRANSACTION rows carry one.
 */
package model

import app.list.Transaction

/**
 * One row of the payment history: the filter row or a transaction.
 */
data class ListItem(val itemType: ItemType, val transaction: Transaction? = null) {
    enum class ItemType {
        FILTER,
        TRANSACTION
    }
}
