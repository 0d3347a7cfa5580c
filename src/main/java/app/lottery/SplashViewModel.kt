package app.lottery

import java.io.Serializable

/**
 * One prize of a lottery draw with its amount.
 */
data class SplashViewModel(val titlePrize: String?, val moneyPrize: Double) : Serializable
