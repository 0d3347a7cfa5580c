/*
 * Builds a Telegram Passport request for personal details from the app's string resources and a
 * fresh random nonce, then launches it from the given activity under a fixed request code.
 */
package com.valberel.custom.social

import android.app.Activity
import com.adm777.app.R
import org.telegram.passport.PassportScope
import org.telegram.passport.PassportScopeElementOne
import org.telegram.passport.TelegramPassport
import java.util.UUID

class TelegramLoginHelper {

    fun login(activity: Activity) {
        val request = TelegramPassport.AuthRequest().apply {
            // toInt throws NumberFormatException if the resource is not a plain decimal integer.
            botID = activity.getString(R.string.telegram_bot_id).toInt()
            publicKey = activity.getString(R.string.telegram_public_key)
            // A new random UUID per call, so each login attempt carries its own nonce.
            nonce = UUID.randomUUID().toString()
            scope = PassportScope(PassportScopeElementOne("personal_details"))
        }

        TelegramPassport.request(activity, request, REQUEST_CODE_TELEGRAM_LOGIN)
    }

    companion object {
        /**
         * Passed as the request code so the activity can tell this login's answer apart.
         */
        const val REQUEST_CODE_TELEGRAM_LOGIN = 1002
    }

}
