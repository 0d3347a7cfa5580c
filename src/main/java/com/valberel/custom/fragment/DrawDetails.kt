/*
 * Holds one lottery as its GraphQL selection returns it, with one nested type for each object the
 * selection contains. Money fields such as prizesSum, ticketPrice, the prize sums and the package
 * prices are typed Any, so a reader must convert them to a number before doing arithmetic. Every
 * list and every list element is nullable.
 */
package com.valberel.custom.fragment

import app.graphql.schema.ContestStatus
import app.graphql.schema.RedemptionType

/**
 * A standard lottery with prizes, winners, the viewer's tickets and ticket packages.
 */
data class DrawDetails(
    val id: Int,
    val name: String,
    val status: ContestStatus,
    val prizesSum: Any?,
    val prizeFundByString: String?,
    val startAt: Any,
    val finishAt: Any,
    val bannerMobile: String?,
    val textMobile: String?,
    val redemptionType: RedemptionType?,
    val ticketPrice: Any?,
    val prizes: List<DrawDetails.Prize?>?,
    val winners: List<DrawDetails.Winner?>?,
    val userTicketsBatch: DrawDetails.TicketPage?,
    val ticketsPackageSettings: List<DrawDetails.TicketPrice?>?,
) {
    data class Prize(
        val place: Int,
        val sum: Any,
    )
    /**
     * A winner's place and amount sit in prize rather than on the winner itself, and the user may
     * be null.
     */
    data class Winner(
        val id: Int?,
        val distributed: Boolean?,
        val user: DrawDetails.User?,
        val ticketId: Int?,
        val isGold: Boolean?,
        val prize: DrawDetails.WinnerPrize,
    )
    data class User(
        val id: String?,
        val formattedUserName: String?,
    )
    /**
     * totalCount comes separately from items, so it need not equal items.size.
     */
    data class TicketPage(
        val totalCount: Int,
        val items: List<DrawDetails.GoldTicket?>?,
    )
    data class GoldTicket(
        val id: Int,
        val isGold: Boolean,
    )
    data class WinnerPrize(
        val place: Int,
        val sum: Any,
    )
    /**
     * One ticket package, whose two prices are typed Any and must be converted like the other
     * money fields.
     */
    data class TicketPrice(
        val ticketCount: Int,
        val discount: Int,
        val priceWithDiscount: Any,
        val fullPrice: Any,
    )
}
