/*
 * Pairs each tracked event with a snake_case code and a readable title, exposed through eventCode
 * and eventName; MENU_CASHIER.eventCode() returns "menu_cashier".
 */
package app.list

/**
 * The events sent to the analytics tracker, each with its code and name.
 */
enum class AnalyticsEvent(private val code: String, private val title: String) {
    RETURN_TO_APP("return_to_app", "Return to app"),
    MENU_CASHIER("menu_cashier", "Menu cashier"),
    STICKY_CASHIER("sticky_cashier", "Sticky cashier"),
    LOGIN_APP("login_app", "Login app"),
    BIOMETRY_AUTH("biometry_auth", "Biometry auth");

    fun eventCode(): String = code

    fun eventName(): String = title
}
