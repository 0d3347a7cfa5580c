/*
 * Opens the Yandex login screen through the Yandex auth SDK with logging enabled. The result
 * returns to the activity under REQUEST_CODE_YA_LOGIN; createSdk is public, so other code can
 * build an SDK with the same options.
 */
package com.valberel.custom.social

import android.app.Activity
import android.content.Context
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk

class YandexLoginHelper {

    fun login(activity: Activity) {
        val sdk = createSdk(activity)
        val loginIntent = sdk.createLoginIntent(activity, null /* scopes */)
        activity.startActivityForResult(loginIntent, REQUEST_CODE_YA_LOGIN)
    }

    fun createSdk(context: Context): YandexAuthSdk {
        val options = YandexAuthOptions.Builder(context).enableLogging().build()
        return YandexAuthSdk(context, options)
    }

    companion object {
        /**
         * Differs from the Telegram code 1002, so one activity can tell the two results apart.
         */
        const val REQUEST_CODE_YA_LOGIN = 1001
    }

}
