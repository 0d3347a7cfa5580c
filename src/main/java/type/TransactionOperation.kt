package type

/** The transaction history filter, under the name the network layer uses. */
typealias TransactionOperation = schema.OperationDirection
