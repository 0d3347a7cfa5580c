package com.valberel.custom.tools

import android.app.Activity
import androidx.core.app.NotificationManagerCompat
import com.valberel.custom.data.SecurePrefs

/**
 * Keeps SecurePrefs' general-notification flag in step with the notification permission the app
 * asks for.
 */
object PermissionHelper {

    fun onPermissionRequest(activity: Activity) {
        SecurePrefs.getInstance().setGeneralNotificationEnabled(
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        )
    }

    fun onPermissionDenied(activity: Activity) {
        SecurePrefs.getInstance().setGeneralNotificationEnabled(false)
    }
}
