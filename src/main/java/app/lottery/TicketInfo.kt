package app.lottery

import java.io.Serializable

/**
 * A line of the user's lottery tickets: its name and how many.
 */
data class TicketInfo(val name: String?, val count: Int?) : Serializable
