package schema

/** The transaction operation type, under the name the fragment adapters use. */
typealias OperationType = TransactionOperationType
