package schema

/** The transaction direction, under the name the fragment adapters use. */
typealias Direction = TransactionDirection
