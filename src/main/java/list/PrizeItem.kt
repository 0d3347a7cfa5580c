/*
 * Holds one prize as the server gives it. The fragment uses amount as the wheel sector to stop on
 * and type to choose between the win dialog and the empty-sector dialog.
 */
package list

/**
 * A wheel-of-fortune prize: its amount, its text and its kind.
 */
data class PrizeItem(val amount: Any?, val text: String?, val type: PrizeType?) {

    /**
     * The prize kinds by the server's alias; EMPTY is a sector that wins nothing.
     */
    enum class PrizeType {
        MONEY,
        BONUS,
        FREE_SPINS,
        POINTS,
        EMPTY;

        companion object {
            /**
             * Matches the alias to a kind by name, ignoring case and with "-" read as "_"; null
             * when the alias is unknown.
             */
            @JvmStatic
            fun parse(alias: String): PrizeType? =
                values().firstOrNull { it.name.equals(alias.replace('-', '_'), ignoreCase = true) }
        }
    }
}
