package model

/**
 * The site's support phone; empty when the site has none, null when it could not be loaded.
 */
data class SupportPhone(val phone: String?)
