/*
 * Contract for tagged loggers; the level is Lazy, so it is computed only when first read.
 */
package app.logging

/**
 * A tagged logger whose level is resolved lazily.
 */
interface Logger {
    val tag: String
    val logLevel: Lazy<LogLevel>

    fun log(level: LogLevel, msg: String?, err: Throwable?)

    /** Ordered from the most verbose; NONE drops everything. */
    enum class LogLevel { VERBOSE, DEBUG, WARNING, ERROR, NONE }
}
