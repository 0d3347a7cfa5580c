/*
 * Edits the profile opened from the toolbar: saving the name, changing the password through its
 * own form, refusing a name that is too short, and requesting the code for an unconfirmed e-mail.
 * Each check first waits until the name field shows the account's stored name, which shows that
 * the profile has loaded.
 */
package com.valberel.custom.ui.profile

import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.ui.views.textfield.TextField
import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile: saving the name, changing the password, asking for the e-mail confirmation. */
class ProfileTest : AppTest() {

    private fun openProfile(email: String, password: String, name: String) {
        login(email, password)
        click(R.id.ib_toolbar_profile)
        waitUntil { view<TextField>(R.id.et_name).text == name }
    }

    @Test
    fun nameAndPasswordAreSaved() {
        openProfile("player@example.com", "secret123", "Ivan Petrov")
        type(R.id.et_name, "Ivan Sidorov")
        click(R.id.container_btn_save)
        waitUntil { server.state().account("player@example.com").userName == "Ivan Sidorov" }
        // The phone and the birth date the profile already holds are not sent again.
        assertEquals("+79990000001", server.state().account("player@example.com").phone)

        // The password form opens from its own button and saves through the same container as the
        // name.
        click(R.id.btn_change_password)
        type(R.id.et_old_password, "secret123")
        type(R.id.et_new_password, "newpass12")
        type(R.id.et_password_confirmation, "newpass12")
        click(R.id.container_btn_save)
        // The server now holds the new password.
        waitUntil { server.state().account("player@example.com").password == "newpass12" }
    }

    @Test
    fun tooShortNameIsRefusedBeforeSaving() {
        openProfile("player@example.com", "secret123", "Ivan Petrov")
        // Three characters, one fewer than the minimum of four.
        type(R.id.et_name, "Iva")
        click(R.id.container_btn_save)

        waitUntil { "At least 4 characters" in visibleTexts() }
        // Only the form's error appears, and the server's stored name stays as it was.
        assertEquals("Ivan Petrov", server.state().account("player@example.com").userName)
    }

    @Test
    fun unconfirmedEmailAsksForTheConfirmationCode() {
        openProfile("newbie@example.com", "newbie123", "Newbie")
        // The test waits until the resend link is shown for the unconfirmed account before
        // clicking it.
        waitUntil { view<android.view.View>(R.id.tv_resend_email_confirmation).isShown }
        click(R.id.tv_resend_email_confirmation)

        // The server's outbox gains a confirm mail addressed to that account.
        waitUntil { server.state().outbox.any { it.to == "newbie@example.com" && it.kind == "confirm" } }
    }
}
