package schema

/** The transaction history filter, under the name the network layer uses. */
typealias TransactionType = OperationDirection
