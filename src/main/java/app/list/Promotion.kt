package app.list

/**
 * A permanent promotion: its card, its description and rules, and the button that opens its link.
 */
data class Promotion(
    val id: Int?,
    val title: String?,
    val imageUrl: String?,
    val description: String?,
    val rulesHtml: String?,
    val promoCodeAvailable: Boolean?,
    val buttonText: String?,
    val url: String?
)
