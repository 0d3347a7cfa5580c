/*
 * Constant names are lowercase, and FieldAdapter sends them verbatim, such as payout.
 */
package app.graphql.schema

/**
 * Field a game list is sorted by.
 */
enum class GameOrderField {
    alphabet, payout
}
