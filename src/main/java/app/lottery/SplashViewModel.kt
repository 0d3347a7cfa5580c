package app.lottery

import java.io.Serializable

/**
 * One prize of a lottery draw: the place it goes to and its amount.
 */
data class SplashViewModel(val place: Int, val sum: Double) : Serializable
