package models

/**
 * The x-on-points countdown: whether it has ended and the time left as shown.
 */
data class PointsToEndState(val isFinished: Boolean, val text: String?)
