package models

/**
 * The wallet's total, real and bonus balance.
 */
data class BalanceInfo(val total: Double, val real: Double, val bonus: Double)
