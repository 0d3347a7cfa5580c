package app.lottery

import java.io.Serializable

/**
 * One of the user's lottery tickets; gold tickets win more.
 */
data class TicketInfo(val id: Int, val isGold: Boolean) : Serializable
