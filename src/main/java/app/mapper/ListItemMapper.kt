/*
 * Builds a HallOfFamePlace list from the top places of a query result, pairing each user with the
 * game of their win.
 */
package app.mapper

import app.list.HallOfFamePlace
import com.valberel.custom.DateLimitInput
import com.valberel.custom.fragment.MaxWinHotRatingPlace

fun DateLimitInput.PlacesData?.toPlayerList(): MutableList<HallOfFamePlace> {
	return mutableListOf<HallOfFamePlace>().apply {
		// A null receiver, null places or a null top list gives an empty list, and entries without
		// a place fragment are skipped.
		this@toPlayerList?.places?.top?.forEach { leader ->
			leader?.placeFragments?.maxWinHotRatingPlace?.let { place: MaxWinHotRatingPlace ->
				val user = HallOfFamePlace.User(
					token = place.user.id,
					name = place.user.formattedUserName,
					loyaltyStatus = place.user.loyaltyStatus.title
				)
				val game = HallOfFamePlace.GameItem(
					gameUrl = place.gameItem?.url,
					imageUrl = place.gameItem?.iconMob
				)
				val score = place.maxWinMoneyAmount
				add(
					HallOfFamePlace(
						place = place.position ?: 0,
						user = user,
						game = game,
						prize = if (score is String) score.toDouble() else 0.0
					)
				)
			}
		}
	}
}
