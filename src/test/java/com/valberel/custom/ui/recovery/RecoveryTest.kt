/*
 * Requests a password reset by e-mail, then sets a new password using the token carried by the
 * mail in the server's outbox. Saving the new password also signs the user in, which the server's
 * session table shows.
 */
package com.valberel.custom.ui.recovery

import android.os.Bundle
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.data.SecurePrefs
import org.junit.Assert.assertTrue
import org.junit.Test

/** Password recovery by e-mail, then the new password set with the token the e-mail carries. */
class RecoveryTest : AppTest() {

    private fun askForRecovery(email: String) {
        // The toolbar button and then the forgot-password link lead to the recovery form.
        click(R.id.b_toolbar_button)
        click(R.id.tv_enter_forget_pass)
        type(R.id.et_email, email)
        click(R.id.btn_recover)
    }

    @Test
    fun recoveryByEmailThenANewPasswordFromTheResetToken() {
        askForRecovery("player@example.com")
        waitUntil { visibleTexts().any { it.contains("was sent to player@example.com") } }
        val mail = server.state().outbox.single { it.kind == "reset" }
        assertTrue(mail.to == "player@example.com")

        // The mail's code is passed as the resetPasswordToken argument of the new-password screen.
        navigateTo(R.id.nav_new_password, Bundle().apply { putString("resetPasswordToken", mail.code) })
        type(R.id.et_new_password, "newpass1")
        click(R.id.btn_save)

        // After saving, the token stored in SecurePrefs maps to the player's session on the
        // server.
        waitUntil { server.state().sessions[SecurePrefs.getInstance().userToken] == "player@example.com" }
        assertTrue(server.state().account("player@example.com").password == "newpass1")
    }

    @Test
    fun unknownEmailShowsTheServersFieldError() {
        askForRecovery("nobody@example.com")

        waitUntil { "No account with this e-mail" in visibleTexts() }
        // No reset mail is queued for an unknown address.
        assertTrue(server.state().outbox.none { it.kind == "reset" })
    }
}
