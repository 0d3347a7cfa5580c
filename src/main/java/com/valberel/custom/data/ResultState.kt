/*
 * Fieldless tags; ordinals follow declaration order, so reordering the entries changes them.
 */
package com.valberel.custom.data

/**
 * The outcome a [Resource] holds: data, a server error, an Apollo failure, or an empty viewer.
 */
enum class ResultState {
    SUCCESS,
    ERROR,
    FAILURE,
    VIEWER_EMPTY
}
