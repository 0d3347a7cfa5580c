package app.list

import com.valberel.custom.fragment.BonusPrize

/**
 * A bonus the user can activate: its condition, texts, state, prizes, end and card background.
 */
data class Bonus(
    val id: Int?,
    val name: String?,
    val amount: Double,
    val description: String?,
    val rulesHtml: String?,
    val depositRequired: Boolean?,
    val activationType: PromotionItem.ActivationType?,
    val fastPaymentAllowed: Boolean?,
    val promoCodeVisible: Boolean?,
    val isActive: Boolean?,
    val isCountdownVisible: Boolean?,
    val isCalculatedByDepositSum: Boolean?,
    val prizes: List<BonusPrize>,
    val dateEnd: Any?,
    /** Given for a bonus with a countdown (BonusListTimer). */
    val secondsToEnd: Long?,
    /** The card background's image path. */
    val imgPattern: String?
)
