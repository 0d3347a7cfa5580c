package model

/**
 * A successful login or registration: the session token and the e-mail it was made with.
 */
data class LoginResult(val token: String, val email: String)
