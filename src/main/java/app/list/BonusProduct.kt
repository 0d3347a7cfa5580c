package app.list

/**
 * A bonus-store product bought with loyalty points.
 */
data class BonusProduct(
    val id: Int,
    val name: String,
    val description: String,
    val image: String,
    val points: Int,
    val isActive: Boolean,
    val buttonTooltip: String?
)
