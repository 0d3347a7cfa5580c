/*
 * Converts wheel, free-spin, text-id and spin-request query models into the app's prize types.
 * Missing lists, counts and texts become empty or zero defaults.
 */
package app.mapper

import list.PrizeItem
import list.PrizeResult
import com.valberel.custom.FreeSpinsQuery
import com.valberel.custom.TextIdsInput
import com.valberel.custom.WheelQuery
import com.valberel.custom.WheelSpinRequest

/**
 * id.toInt() and spinPrice.toString().toDouble() throw NumberFormatException when the value is not a
 * plain number.
 */
internal fun WheelQuery.WheelByDenomination.toPrizeResult(): PrizeResult = PrizeResult(
    wheelId = id.toInt(),
    sectorIndex = spinPrice.toString().toDouble().toInt(),
    sectors = this.sectors.orEmpty().map { sector ->
        val amount = sector?.prize?.amount
        val text = sector?.prize?.title
        // A null alias gives a null type without calling parse.
        val type = sector?.prize?.type?.alias?.let { PrizeItem.PrizeType.parse(it) }

        PrizeItem(
            amount = amount,
            text = text,
            type = type,
        )
    }
)

/**
 * Only the first entry is read; a null or empty list or a null first entry gives 0.
 */
internal fun List<FreeSpinsQuery.Spin?>?.firstAmount(): Int =
    this?.firstOrNull()?.spinCount ?: 0

/**
 * An empty first text and a missing one both give "", and later entries are never checked.
 */
internal fun List<TextIdsInput.TextId?>?.firstNonEmptyText(): String =
    this?.firstOrNull()?.text?.takeIf { it.isNotEmpty() } ?: ""

internal fun WheelSpinRequest.Item.toBanner(): PrizeItem {
    val bannerType = banner.type.value.let{ PrizeItem.PrizeType.parse(it) }
    return PrizeItem(amount = amount, text = banner.text, type = bannerType)
}
