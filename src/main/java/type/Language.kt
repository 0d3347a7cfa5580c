/*
 * fromCode matches constant names ignoring case, so "ru" gives RU and an unlisted code gives
 * UNKNOWN__.
 */
package type

/**
 * Language sent with a sign-in or registration; UNKNOWN__ for a code that is none of them.
 */
enum class Language {
    EN, RU, ZH, UNKNOWN__;

    companion object {
        fun fromCode(code: String): Language =
            values().firstOrNull { it.name.equals(code, ignoreCase = true) } ?: UNKNOWN__
    }
}
