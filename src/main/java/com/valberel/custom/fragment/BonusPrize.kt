/*
 * Holds a bonus prize as one flat record with a nullable slot for each concrete prize kind. Each
 * nested data class carries the shared typename and alias plus fields of its own. Being data
 * classes, two prizes compare equal only when every slot matches.
 */
package com.valberel.custom.fragment

/**
 * The prize of a bonus: the part matching its __typename is set, the others are null.
 */
data class BonusPrize(
    val typename: String,
    val alias: String,
    val money: BonusPrize.DepositBonusPrize?,
    val freeSpins: BonusPrize.FreeSpinsPrize?,
    val giftSpins: BonusPrize.GiftSpinsPrize?,
    val points: BonusPrize.PointsPrize?,
    val x2: BonusPrize.X2Prize?,
    val x3: BonusPrize.X3Prize?,
    val lottery: BonusPrize.LotteryPrize?,
    val wheelFortuneSpin: BonusPrize.WheelFortuneSpinPrize?,
    val talisman: BonusPrize.TalismanPrize?,
) {
    /**
     * sum, maxBonusSum and maxSum are typed Any, so readers must cast them; of the three, only
     * maxSum may be null.
     */
    data class DepositBonusPrize(
        val typename: String,
        val alias: String,
        val sum: Any,
        val percent: Int,
        val wager: Int,
        val maxBonusSum: Any,
        val maxSum: Any?,
    )
    /**
     * FreeSpinsPrize and GiftSpinsPrize have identical fields but are separate types, so instances
     * of the two never compare equal.
     */
    data class FreeSpinsPrize(
        val typename: String,
        val alias: String,
        val count: Int,
        val days: Int,
        val games: String,
        val wager: Int,
    )
    data class GiftSpinsPrize(
        val typename: String,
        val alias: String,
        val count: Int,
        val days: Int,
        val games: String,
        val wager: Int,
    )
    data class PointsPrize(
        val typename: String,
        val alias: String,
        val score: Int,
    )
    /**
     * X2Prize and X3Prize likewise share one shape, minutes, and differ only in type.
     */
    data class X2Prize(
        val typename: String,
        val alias: String,
        val minutes: Int,
    )
    data class X3Prize(
        val typename: String,
        val alias: String,
        val minutes: Int,
    )
    data class LotteryPrize(
        val typename: String,
        val alias: String,
        val count: Int,
    )
    data class WheelFortuneSpinPrize(
        val typename: String,
        val alias: String,
        val count: Int,
    )
    data class TalismanPrize(
        val typename: String,
        val alias: String,
        val name: String,
        val days: Int,
    )
}
