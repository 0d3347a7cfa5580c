/*
 * Namespace for the history filter enums; it holds no state of its own.
 */
package app.list

/**
 * The history filter's choices of operations and statuses.
 */
class TransactionQuery {
    enum class QueryOperation {
        IN,
        OUT,
        BONUSES_PRIZES,
        POINTS_EXCHANGE,
        OTHERS
    }

    enum class QueryStatus {
        NEW,
        SUCCESS,
        USER_CANCELLED,
        FAIL
    }
}
