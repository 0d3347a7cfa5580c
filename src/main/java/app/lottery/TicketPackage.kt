package app.lottery

import java.io.Serializable

/**
 * A ticket offer of a lottery: its title and code, price and fee.
 */
data class TicketPackage(
    val titleCharge: String?,
    val codeCharge: String?,
    val moneyCharge: Double,
    val feeCharge: Double
) : Serializable
