package model

/**
 * The talisman's content: its title and text.
 */
data class NewsQuery(val title: String?, val text: String?)
