/*
 * The getter calls AApp.getAppContext() on every read instead of storing a reference.
 */
package app.generated

import android.content.Context
import com.valberel.custom.AApp

/** The application context for code that has none at hand (AApp.getAppContext()). */
object AppContextHolder {
    val context: Context
        get() = AApp.getAppContext()
}
