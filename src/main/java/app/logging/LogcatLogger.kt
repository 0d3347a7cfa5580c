/*
 * Logger that forwards messages to Android Logcat under a fixed tag. It drops any message whose
 * level has a lower ordinal than the current threshold.
 */
package app.logging

import android.util.Log

open class LogcatLogger(
    private var logLevelProvider: Lazy<Logger.LogLevel>,
    override val tag: String,
) : Logger {
    private fun isBelowLogLevel(level: Logger.LogLevel): Boolean {
        // Reads the Lazy on every call, so a provider swapped in by setLogLevel applies from the
        // next log call.
        return this.logLevel.value.ordinal > level.ordinal
    }

    override val logLevel: Lazy<Logger.LogLevel>
        get() = logLevelProvider

    override fun log(level: Logger.LogLevel, msg: String?, err: Throwable?) {
        if (isBelowLogLevel(level)) return
        // Levels without a branch here are silently ignored.
        when (level) {
            //noinspection AndroidLintLogTagLength
            Logger.LogLevel.VERBOSE -> Log.v(tag, msg, err)

            //noinspection AndroidLintLogTagLength
            Logger.LogLevel.DEBUG -> Log.d(tag, msg, err)

            //noinspection AndroidLintLogTagLength
            Logger.LogLevel.WARNING -> Log.w(tag, msg, err)

            //noinspection AndroidLintLogTagLength
            Logger.LogLevel.ERROR -> Log.e(tag, msg, err)
            else -> {}
        }
    }

    open fun setLogLevel(logLevelProvider: Lazy<Logger.LogLevel>) {
        this.logLevelProvider = logLevelProvider
    }
}
