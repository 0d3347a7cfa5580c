package app.list

/**
 * The promotions screen's data: the user's bonuses and the permanent promotions.
 */
data class Bonus2(val items: List<Bonus>, val promotions: List<Promotion>)
