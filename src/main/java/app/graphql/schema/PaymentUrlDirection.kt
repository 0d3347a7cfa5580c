/*
 * A two-valued plain enum with no UNKNOWN__ fallback or Apollo EnumType.
 */
package app.graphql.schema

/**
 * Whether a payment page deposits to or withdraws from the wallet.
 */
enum class PaymentUrlDirection {
    IN, OUT
}
