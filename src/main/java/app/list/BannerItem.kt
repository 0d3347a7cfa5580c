package app.list

/**
 * One home slide: its image, caption and the link it opens.
 */
data class BannerItem(val imagePath: String, val description: String, val link: String?)
