package app.mapper

import app.list.HallOfFamePlace
import com.valberel.custom.DateLimitInput
import com.valberel.custom.fragment.MaxWinHotRatingPlace

/**
 * A null receiver yields an empty mutable list rather than null.
 */
fun DateLimitInput.PlacesData?.toPlayerList(): MutableList<HallOfFamePlace> {
	return mutableListOf<HallOfFamePlace>().apply {
		this@toPlayerList?.playerList?.places?.forEach { leader ->
			leader?.fragments?.maxWinHotRatingPlace?.let { place: MaxWinHotRatingPlace ->
				val name = HallOfFamePlace.Name(
					firstName = place.player?.firstName,
					lastName = place.player?.lastName
				)
				val stats = HallOfFamePlace.Stats(
					wins = place.stats.wins,
					losses = place.stats.losses,
					rating = place.stats.rating.value
				)
				// Only a String score is parsed; any other type, or null, becomes 0.0, and an
				// unparsable string throws.
				val score = place.score
				add(
					HallOfFamePlace(
						place = place.place,
						name = name,
						stats = stats,
						score = if (score is String) score.toDouble() else 0.0
					)
				)
			}
		}
	}
}
