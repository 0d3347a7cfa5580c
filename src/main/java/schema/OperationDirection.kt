/*
 * Matched by exact constant name when OperationAdapter reads or writes JSON.
 */
package schema

/**
 * Group of operations a transaction history is filtered by.
 */
enum class OperationDirection {
    IN, OUT, BONUSES, PRIZES, POINTS_EXCHANGE, OTHERS
}
