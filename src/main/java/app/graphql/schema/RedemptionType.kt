/*
 * RedemptionTypeAdapter maps any unmatched server name to UNKNOWN__.
 */
package app.graphql.schema

/**
 * Whether a lottery redeems its tickets.
 */
enum class RedemptionType {
    REDEMPTION, NO_REDEMPTION, UNKNOWN__
}
