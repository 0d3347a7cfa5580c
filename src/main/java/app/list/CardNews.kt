package app.list

import java.io.Serializable

/**
 * A news card; date is the server's publication time as it arrives.
 */
data class CardNews(val id: Int?, val title: String?, val imageUrl: String?, val date: Any?, val content: String? = null) : Serializable
