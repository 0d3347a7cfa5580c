package app.list

/**
 * The social networks the site offers for login (primary) and for registration (secondary).
 */
data class SocialNetworks(val primaryList: List<String?>?, val secondaryList: List<String?>?)
