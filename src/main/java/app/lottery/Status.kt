/*
 * Lottery stage enum, with UNKNOWN as the fallback value.
 */
package app.lottery

/**
 * A lottery's stage; UNKNOWN stands for a value this client does not know.
 */
enum class Status {
    COMING,
    IN_PROCESS,
    COMPLETED,
    NEW,
    UNKNOWN
}
