/*
 * Holder for the three login states; the outer class carries no state.
 */
package app.list

/**
 * The user's standing as SecurePrefs reads it from the stored origin and token.
 */
class LoginStatus {
    enum class LoginState {
        NOT_LOGGED,
        ORGANIC,
        PLAYER
    }
}
