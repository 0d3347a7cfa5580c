/*
 * One instance, made once in the companion, records each reported throwable as a non-fatal
 * Crashlytics exception. getInstance returns that instance whatever context is passed.
 */
package reporting

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends caught exceptions to the crash reporter. */
class ErrorReporter private constructor() {

    fun report(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(context: Context): ErrorReporter = instance
    }
}
