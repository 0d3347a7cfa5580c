/*
 * Serializable so it can travel in a Bundle; data must be Serializable too.
 */
package app.list

import java.io.Serializable

/**
 * What an inner screen is asked to show, passed in its arguments.
 */
data class NavigationRequest(val type: NavigationType, val data: Serializable?) : Serializable {
    enum class NavigationType {
        CARD_NEWS
    }
}
