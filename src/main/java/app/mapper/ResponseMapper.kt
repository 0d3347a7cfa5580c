package app.mapper

import app.list.Bonus
import app.list.Bonus2
import app.list.PointModel
import app.list.Promotion
import app.list.PromotionItem
import com.valberel.custom.BonusQueryModels
import com.valberel.custom.BonusRefundRequest

/**
 * Goes through toString so any numeric or string coordinate parses; a non-numeric value throws
 * NumberFormatException.
 */
fun BonusRefundRequest.PointDto.toCoordinates(): PointModel {
	return PointModel(
		lon = x.toString().toDouble(),
		lat = y.toString().toDouble(),
		alt = z.toString().toDouble()
	)
}

fun BonusQueryModels.BonusesData.toDetails(): Bonus2 {
	return Bonus2(
		items = items?.bonuses?.filterNotNull()?.map { it.toItem() } ?: listOf(),
		promotions = promotions?.filterNotNull()?.map { it.toTag() } ?: listOf()
	)
}

fun BonusQueryModels.BonusModel.toItem(): Bonus {
	return Bonus(
		id = id,
		name = name,
		price = price,
		image = image,
		description = description,
		conditions = conditions,
		isNew = this.isNew,
		isHot = this.isHot,
		code = code,
		isSpecial = this.isSpecial,
		stockQuantity = stock,
		outputCoef = weight,
		isFeatured = this.isFeatured,
		isLimited = this.isLimited,
		groupId = extra,
		promotionId = promotion?.id?.toInt(),
		activationType = activationType?.let { PromotionItem.ActivationType.from(it) },
		isVisible = this.isVisible,
		prizes = buildList {
			// Prizes lacking the fragment are silently dropped, so the list may be shorter than
			// the source.
			prizes?.forEach { it?.fragment?.bonusPrize?.let { prize -> add(prize) } }
		}
	)
}

fun BonusQueryModels.ItemModel.toTag(): Promotion {
	return Promotion(
		id = id,
		title = title,
		subtitle = subtitle,
		startAt = startAt,
		endAt = endAt,
		imageUrl = imageUrl,
		bannerUrl = bannerUrl,
		type = type,
		status = status,
		priority = priority
	)
}
