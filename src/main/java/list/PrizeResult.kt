package list

/**
 * A wheel of fortune: its id, the sector it stands on and its sectors' prizes.
 */
data class PrizeResult(val wheelId: Int, val sectorIndex: Int, val sectors: List<PrizeItem>)
