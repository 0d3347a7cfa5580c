/*
 * Turns a bonus's prize list into label/value rows for display. getBonusRows walks each prize and,
 * for every prize kind that is set, appends the rows from a matching private builder. Row order
 * therefore follows prize order, then the fixed kind order within each prize. Labels come from
 * string resources through the passed Context. Values are plain counts, whole-number amounts in
 * the user's currency from SecurePrefs, or counts followed by a Russian word picked by the plural
 * helpers at the bottom. The class keeps no state between calls.
 */
package com.valberel.custom.data

import android.content.Context
import app.list.Bonus
import app.list.PrizeItem
import com.valberel.custom.fragment.BonusPrize
import com.valberel.custom.tools.GeneralTools
import com.adm777.app.R
import kotlin.math.floor

class PrizeInfoBuilder {

    /**
     * A prize with several kinds set yields rows for each of them, and an empty prizes list
     * returns an empty list.
     */
    fun getBonusRows(context: Context, bonus: Bonus): ArrayList<PrizeItem> {
        val rows = ArrayList<PrizeItem>()

        for (p in bonus.prizes) {
            p.money?.let { rows += buildDepositBonusRows(context, bonus.isCalculatedByDepositSum, it) }
            p.freeSpins?.let { rows += buildFreeSpinsRows(context, it) }
            p.giftSpins?.let { rows += buildSpinsRows(context, it) }
            p.points?.let { rows += buildBonusPointsRows(context, it) }
            p.x2?.let { rows += buildX2Rows(context, it) }
            p.x3?.let { rows += buildX3Rows(context, it) }
            p.lottery?.let { rows += buildLotteryRows(context,it) }
            p.wheelFortuneSpin?.let { rows += buildWheelRows(context, it) }
            p.talisman?.let { rows += buildTalismanRows(context, it) }
        }
        return rows
    }


    private fun buildDepositBonusRows(context: Context, isCalculatedByDepositSum:Boolean?,p: BonusPrize.DepositBonusPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()

        // sum is parsed through its string form, so a non-numeric value throws
        // NumberFormatException. A positive sum is shown as currency, while zero or a negative sum
        // falls back to the percent; for example, sum 0 and percent 100 give "100 %".
        val bonusAmount = if (p.sum.toString().toDouble() > 0)
            GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().userCurrencyCode, p.sum.toString().toDouble())
        else "${p.percent} %"
        // Only an explicit true selects the deposit-sum label, and both false and null give the
        // single-deposit label.
        if(isCalculatedByDepositSum != null) {
            if(isCalculatedByDepositSum == true) items.add(PrizeItem(context.getString(R.string.bonus_on_amount_deposits), bonusAmount))
            else items.add(PrizeItem(context.getString(R.string.bonus_on_deposit), bonusAmount))
        } else {
            items.add(PrizeItem(context.getString(R.string.bonus_on_deposit), bonusAmount))
        }

        // The wager row appears only for a positive wager.
        if (p.wager > 0) items.add(PrizeItem(context.getString(R.string.wager_on_amount_bonus), p.wager.toString()))

        // Максимальная сумма бонуса для всех призов
        p.maxBonusSum?.let { maxSum ->
            if (maxSum.toString().toDouble() > 0) {
                val formattedMaxSum = GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().userCurrencyCode, maxSum.toString().toDouble())
                items.add(PrizeItem(context.getString(R.string.max_bonus_sum_for_all_prizes), formattedMaxSum))
            }
        }

        // Максимальная сумма бонуса
        if ((p.maxSum ?: 0).toString().toDouble() > 0) {
            val formattedMaxAmount = GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().userCurrencyCode, (p.maxSum ?: 0).toString().toDouble())
            items.add(PrizeItem(context.getString(R.string.max_bonus_amount), formattedMaxAmount))
        }


        return items
    }

    private fun buildLotteryRows(context: Context,p: BonusPrize.LotteryPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        // Exactly one ticket uses the singular label, and zero or any other count uses the plural
        // label.
        if (p.count == 1)
            items.add(PrizeItem(context.getString(R.string.lottery_ticket), p.count.toString()))
        else
            items.add(PrizeItem(context.getString(R.string.lottery_tickets), p.count.toString()))
        return items
    }

    private fun buildFreeSpinsRows(context: Context, p: BonusPrize.FreeSpinsPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        items.add(PrizeItem(context.getString(R.string.free_spins), p.count.toString()))
        // The per-day split appears only for more than one day, so 0 or 1 day never reaches the
        // division. For example, 25 spins over 3 days gives floor(8.33) = 8, shown as "3 раза по
        // 8", and the leftover spin is not shown.
        if (p.days > 1) {
            val perSpin = floor(p.count.toDouble() / p.days)
            items.add(PrizeItem(context.getString(R.string.free_spins_calculation), formatSpinsLine(p.days, perSpin)))
        }
        // games is a comma-separated string, and a space is inserted after each comma.
        if (p.games.isNotEmpty()) items.add(PrizeItem(context.getString(R.string.free_spins_in_games), p.games.replace(",", ", ")))
        if (p.wager > 0) items.add(PrizeItem(context.getString(R.string.wager_on_free_spins), p.wager.toString()))
        return items
    }

    /**
     * Gift spins get the same rows and rules as free spins, under the same free-spins labels.
     */
    private fun buildSpinsRows(context: Context, p: BonusPrize.GiftSpinsPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        items.add(PrizeItem(context.getString(R.string.free_spins), p.count.toString()))
        if (p.days > 1) {
            val perSpin = floor(p.count.toDouble() / p.days)
            items.add(PrizeItem(context.getString(R.string.free_spins_calculation), formatSpinsLine(p.days, perSpin)))
        }
        if (p.games.isNotEmpty()) items.add(PrizeItem(context.getString(R.string.free_spins_in_games), p.games.replace(",", ", ")))
        if (p.wager > 0) items.add(PrizeItem(context.getString(R.string.wager_on_free_spins), p.wager.toString()))
        return items
    }


    private fun buildBonusPointsRows(context: Context, p: BonusPrize.PointsPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        items.add(PrizeItem(context.getString(R.string.bonus_points), p.score.toString()))
        return items
    }
    private fun buildWheelRows(context: Context, p: BonusPrize.WheelFortuneSpinPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        items.add(PrizeItem(context.getString(R.string.wheel_rotation_fortune), p.count.toString()))
        return items
    }
    private fun buildTalismanRows(context: Context, p: BonusPrize.TalismanPrize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        // The value is the day count and its Russian noun, so 21 days give "21 день".
        val talisman = p.days.toString() + " " + getDaysWord(p.days)
        items.add(PrizeItem(context.getString(R.string.talisman, p.name), talisman))
        return items
    }
    private fun buildX2Rows(context: Context, p: BonusPrize.X2Prize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()

        // minutes goes through toString().toInt(), so a string form that is not an integer throws.
        val duration = p.minutes.toString() + " " + getMinutesWord(p.minutes.toString().toInt())
        items.add(PrizeItem(context.getString(R.string.x2_points_on), duration))
        return items
    }
    private fun buildX3Rows(context: Context, p: BonusPrize.X3Prize): ArrayList<PrizeItem> {
        val items = ArrayList<PrizeItem>()
        val duration = p.minutes.toString() + " " + getMinutesWord(p.minutes.toString().toInt())

        items.add(PrizeItem(context.getString(R.string.x3_points_on), duration))
        return items
    }



    /**
     * Callers pass the number of days as spins, so it serves as the repeat count. Two spaces
     * separate the word and the amount, and toInt() drops the fraction that floor has already
     * cleared.
     */
    private fun formatSpinsLine(spins: Int, perSpin: Double): String {
        val timesWord = getTimesWord(spins)
        val perSpinDisplay = "${perSpin.toInt()}"
        return "${spins} ${timesWord}  ${perSpinDisplay}"
    }

    private fun getTimesWord(count: Int): String {
        return when {
            // The check uses exact ranges rather than the last digit, so 3 gives "раза по" and 32
            // falls to the else branch.
            count in 2..4 || count in 22..24 -> "раза по"
            else -> "раз по" // все остальные значения
        }
    }
    /**
     * The teens check must come first, because 12 % 10 is 2 and would otherwise pick "дня". For
     * example, 21 gives "день", 14 gives "дней" and 5 gives "дней".
     */
    private fun getDaysWord(count: Int): String {
        return when {
            count in 11..19 -> "дней" // 11-19 всегда "дней"
            count % 10 == 1 -> "день" // оканчивается на 1, но не 11
            count % 10 in 2..4 -> "дня" // оканчивается на 2,3,4, но не 12-14
            else -> "дней" // все остальные случаи
        }
    }

    /**
     * The rules match getDaysWord, so 1 gives "минуту", 3 gives "минуты" and 15 gives "минут".
     */
    private fun getMinutesWord(count: Int): String {
        return when {
            count in 11..19 -> "минут" // 11-19 всегда "минут"
            count % 10 == 1 -> "минуту" // оканчивается на 1, но не 11
            count % 10 in 2..4 -> "минуты" // оканчивается на 2,3,4, но не 12-14
            else -> "минут" // все остальные случаи
        }
    }
}
