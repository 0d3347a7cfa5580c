package models

/**
 * Unvisited promotions, tournaments and lotteries, each null when the server sends none.
 */
data class TabCounters(val promotions: Int?, val tournaments: Int?, val lotteries: Int?)
