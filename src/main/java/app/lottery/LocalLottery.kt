/*
 * Holds one lottery's details as a Serializable data class; all properties are read-only except
 * userTickets, which can be reassigned later.
 */
package app.lottery

import java.io.Serializable

data class LocalLottery(
    val id: Int,
    val name: String,
    val status: Status,
    val prizesSum: Double?,
    val prizeFundByString: String?,
    val startAt: Any,
    val finishAt: Any,
    val bannerMobile: String?,
    val textMobile: String? = null,
    val redemptionType: RedemptionType? = null,
    val ticketPrice: Double? = null,
    val prizes: List<SplashViewModel>? = null,
    val winners: List<Winner>? = null,
    var userTickets: List<TicketInfo>? = null,
    val ticketPackages: List<TicketPackage>? = null
) : Serializable {

    /**
     * The redemptionType property defaults to null, so an unset value stays distinct from
     * NO_REDEMPTION.
     */
    enum class RedemptionType {
        NO_REDEMPTION,
        REDEMPTION
    }
}
