package app.list

/**
 * One row of a bonus's prize list: a label and its value.
 */
data class PrizeItem(val title: String, val value: String)
