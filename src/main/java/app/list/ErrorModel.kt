/*
 * As a data class, two models are equal when both code and type match.
 */
package app.list

/**
 * An Apollo failure reduced to its kind and HTTP status (-1 when there is none).
 */
data class ErrorModel(val code: Int, val type: Type) {
    enum class Type {
        NETWORK,
        HTTP,
        UNKNOWN
    }
}
