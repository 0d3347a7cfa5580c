/*
 * Converts bonus query models into app models: refund coordinates into PointModel, and bonus data
 * into Bonus2 by mapping its bonuses through toItem and its promotions through toTag.
 */
package app.mapper

import app.list.Bonus
import app.list.Bonus2
import app.list.PointModel
import app.list.Promotion
import app.list.PromotionItem
import com.valberel.custom.BonusQueryModels
import com.valberel.custom.BonusRefundRequest

fun BonusRefundRequest.PointDto.toCoordinates(): PointModel {
	// Each coordinate is parsed from its string form, and percentToRefund truncates rather than
	// rounds, so a z of 45.9 becomes 45.
	return PointModel(
		wagered = x.toString().toDouble(),
		total = y.toString().toDouble(),
		percentToRefund = z.toString().toDouble().toInt()
	)
}

fun BonusQueryModels.BonusesData.toDetails(): Bonus2 {
	// Null entries are dropped, and a missing list becomes empty.
	return Bonus2(
		items = bonuses?.items?.filterNotNull()?.map { it.toItem() } ?: listOf(),
		promotions = promotions?.filterNotNull()?.map { it.toTag() } ?: listOf()
	)
}

/**
 * A null depositAmount counts as 0.0, so fast payment is allowed only for a positive deposit. The
 * countdown shows whenever a promotion exists, and secondsToEnd becomes null if its text is not a
 * valid long.
 */
fun BonusQueryModels.BonusModel.toItem(): Bonus {
	return Bonus(
		id = id,
		name = name,
		amount = depositAmount ?: 0.0,
		description = name,
		rulesHtml = rules,
		depositRequired = isProgressive,
		fastPaymentAllowed = (depositAmount ?: 0.0) > 0,
		promoCodeVisible = isPromoCodeRequired,
		isActive = isActivated,
		isCountdownVisible = promotion != null,
		isCalculatedByDepositSum = isCalculatedByDepositSum,
		activationType = bonusEvent?.let { PromotionItem.ActivationType.from(it) },
		prizes = buildList {
			// Prizes without a fragment or bonusPrize are skipped.
			prizes?.forEach { it?.bonusPrizeFragment?.bonusPrize?.let { prize -> add(prize) } }
		},
		dateEnd = dateEnd,
		secondsToEnd = promotion?.secondsToEnd?.toLongOrNull(),
		imgPattern = imgPattern
	)
}

/**
 * Promotions never carry rules HTML: rulesHtml is always null.
 */
fun BonusQueryModels.ItemModel.toTag(): Promotion {
	return Promotion(
		id = id,
		title = name,
		imageUrl = imgMob,
		description = description,
		rulesHtml = null,
		promoCodeAvailable = showInput,
		buttonText = buttonName,
		url = buttonUrl
	)
}
