package app.lottery

import java.io.Serializable

/**
 * A ticket package of a lottery: how many tickets, the discount and the price with and without it.
 */
data class TicketPackage(
    val ticketCount: Int,
    val discount: Int,
    val priceWithDiscount: Double,
    val fullPrice: Double
) : Serializable
