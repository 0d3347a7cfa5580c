/*
 * Drives the Enter screen from the signed-out toolbar button and judges each outcome by mapping
 * the token in SecurePrefs to its server session. Social logins go through activities started for
 * a result. The test builds the started SignInActivity from that same intent, then feeds its
 * result code and intent back to MainActivity. findIcon searches the view tree depth first for the
 * network's content description, and the icon's parent is the button that gets clicked.
 */
package com.valberel.custom.ui.enter

import android.view.View
import android.view.ViewGroup
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.twitter.sdk.android.core.TwitterCore
import com.valberel.custom.data.SecurePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.SignInActivity

/** The Enter screen: login, registration with a bonus tile and the captcha, social login. */
class EnterTest : AppTest() {

    private fun signedInEmail() = server.state().sessions[SecurePrefs.getInstance().userToken]

    @Test
    fun loginByEmailKeepsTheSessionAndShowsThePlayer() {
        login("player@example.com", "secret123")

        assertEquals("player@example.com", signedInEmail())
        assertEquals("player@example.com", SecurePrefs.getInstance().lastEmail)
        assertTrue(nav.currentDestination!!.id != R.id.nav_enter)
    }

    @Test
    fun wrongPasswordShowsTheServersFieldError() {
        click(R.id.b_toolbar_button)
        type(R.id.et_enter_login, "player@example.com")
        type(R.id.et_enter_password, "wrong-password")
        click(R.id.btn_enter_go)

        waitUntil { "Wrong password" in visibleTexts() }
        assertEquals(R.id.nav_enter, nav.currentDestination!!.id)
        // A refused login leaves the stored token as the empty string.
        assertEquals("", SecurePrefs.getInstance().userToken)
    }

    @Test
    fun registrationWithTheChosenBonusPassesTheCaptcha() {
        click(R.id.b_toolbar_button)
        // The second tap on the same toolbar button is what brings up the registration form with
        // its bonus tiles.
        click(R.id.b_toolbar_button)
        waitUntil { "100% on the first deposit" in visibleTexts() }
        click(R.id.container_registration_bonus_second)
        type(R.id.et_enter_login, "new.player@example.com")
        type(R.id.et_enter_password, "newpass1")
        click(R.id.btn_enter_go)

        waitUntil { signedInEmail() == "new.player@example.com" }
        // The second tile is the registration bonus with id 1; the captcha was solved by the stand-in.
        assertEquals(listOf(1), server.state().account("new.player@example.com").activeBonuses)
    }

    @Test
    fun socialLoginSendsTheSdkTokenToTheServer() {
        click(R.id.b_toolbar_button)
        val buttons = view<ViewGroup>(R.id.view_social_login)
        waitUntil { findIcon(buttons, "VKONTAKTE") != null }
        (findIcon(buttons, "VKONTAKTE")!!.parent as View).performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, started.intent).create().get()
        // receiveResult hands the sign-in activity's result code and intent to MainActivity as the
        // system's activity result would, which completes the social flow.
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)

        waitUntil { signedInEmail() == "player@example.com" }
        // The session is also flagged as social in SecurePrefs, not only created on the server.
        assertTrue(SecurePrefs.getInstance().isSocialAuth)
    }

    @Test
    fun twitterSignsInWithTheTokenTheSdkGaveAndNotWithAnother() {
        click(R.id.b_toolbar_button)
        val buttons = view<ViewGroup>(R.id.view_social_login)
        waitUntil { findIcon(buttons, "TWITTER") != null }
        fun signInWith(token: String?) {
            (findIcon(buttons, "TWITTER")!!.parent as View).performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            // A given token is put into the started intent under EXTRA_TOKEN before the sign-in
            // activity is built from it. With null, the intent stays as the app made it.
            token?.let { started.intent.putExtra(SignInActivity.EXTRA_TOKEN, it) }
            val signIn = Robolectric.buildActivity(SignInActivity::class.java, started.intent).create().get()
            shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
            settle()
        }

        signInWith("forged-token")
        // The forged token is refused with HTTP 401, and no session is created.
        assertEquals(null, signedInEmail())
        // The refusal shows on the Enter screen and the button stops loading.
        waitUntil { "Unexpected code: 401" in visibleTexts() }
        assertEquals(View.GONE, view<View>(R.id.loader).visibility)
        // Signed out of Twitter, the user signs in again with the token Twitter gives.
        TwitterCore.getInstance().sessionManager.setActiveSession(null)
        signInWith(null)
        waitUntil { signedInEmail() == "player@example.com" }
    }

    /** The icon of one social network's button (its content description is the network's name). */
    private fun findIcon(root: View, name: String): View? {
        if (root.contentDescription == name) return root
        // Children are searched in order and the first match found below is returned, so an
        // earlier icon wins over a later one with the same description.
        if (root is ViewGroup) for (i in 0 until root.childCount) findIcon(root.getChildAt(i), name)?.let { return it }
        return null
    }
}
