package list

/**
 * The server's answer to a social login: the session token and the user's name.
 */
data class SocialLoginResult(val token: String, val name: String?)
