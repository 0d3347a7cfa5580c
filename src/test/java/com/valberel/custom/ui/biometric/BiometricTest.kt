/*
 * Runs the biometric flows end to end and checks the stored credentials in SecurePrefs and the
 * server's sessions after each step. touchSensor waits for the prompt and reads the cipher from
 * the activity-scoped BiometricViewModel. It then clears Robolectric's prompt state and calls the
 * saved system callback, so the app can encrypt or decrypt its credentials as after a real touch.
 * signedInEmail maps the stored token to its session's e-mail, or null when there is none.
 */
package com.valberel.custom.ui.biometric

import android.content.pm.PackageManager
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.ui.views.textfield.TextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.hardware.biometrics.BiometricPrompt as SystemPrompt

/**
 * Biometric login (the device's strong sensor, as Robolectric reports it, and the stand-in keystore):
 * offered after an e-mail login, used on the Enter screen, and turned on from the profile's switch.
 */
class BiometricTest : AppTest() {

    /**
     * Answers the prompt that the app shows, as the user's finger does: the system hands back the
     * cipher that the app gave the prompt, unlocked (Robolectric's own answer carries none).
     */
    private fun touchSensor() {
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        val model = ViewModelProvider(activity)[BiometricViewModel::class.java]
        // The cipher is read by reflection from the view model that the prompt shares with the
        // activity; the !! requires that the app gave the prompt a CryptoObject.
        val cipher = ReflectionHelpers.callInstanceMethod<BiometricPrompt.CryptoObject>(model, "getCryptoObject").cipher!!
        val session = ReflectionHelpers.getStaticField<Any>(ShadowBiometricPrompt::class.java, "currentAuthenticateSession")
        val callback = ReflectionHelpers.getField<SystemPrompt.AuthenticationCallback>(session, "callback")
        // The reset comes before the callback because the app may show a new prompt from inside
        // it, and the next waitUntil must see that prompt rather than the finished one.
        ShadowBiometricPrompt.reset()
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(SystemPrompt.AuthenticationResult::class.java,
            ClassParameter.from(SystemPrompt.CryptoObject::class.java, SystemPrompt.CryptoObject(cipher)), ClassParameter.from(Int::class.java, 0)))
        settle()
    }

    private fun signedInEmail() = server.state().sessions[SecurePrefs.getInstance().userToken]

    @Test
    fun loginOffersBiometricsAndTheEnterScreenSignsInWithThem() {
        login()
        // The login ran to its end: the drawer shows the bonus wagering at once.
        assertEquals(View.VISIBLE, view<View>(R.id.bonus_wagering).visibility)
        touchSensor()
        assertEquals("player@example.com", SecurePrefs.getInstance().biometricCredentials.login)

        // A week on, the biometric login offers biometrics again; taking them keeps them working.
        SecurePrefs.getInstance().lastBiometricSuggestDateTime = System.currentTimeMillis() - 8 * 86_400_000L
        logOutAndSignInWithBiometrics()
        waitUntil { signedInEmail() == "player@example.com" }
        touchSensor()
        logOutAndSignInWithBiometrics()
        waitUntil { signedInEmail() == "player@example.com" }
    }

    private fun logOutAndSignInWithBiometrics() {
        openDrawerItem(NavMenuItem.Type.EXIT)
        // Waiting for the session to disappear ensures logout has finished before the Enter screen
        // is opened.
        waitUntil { signedInEmail() == null }
        click(R.id.b_toolbar_button)
        waitUntil { view<View>(R.id.btn_biometric).isShown }
        click(R.id.btn_biometric)
        touchSensor()
    }

    @Test
    fun afterABiometricLoginIsRefusedTheTypedPasswordSignsIn() {
        login()
        touchSensor()
        // The password was changed elsewhere, so the stored one is refused.
        server.change { it.account("player@example.com").password = "changed456" }
        logOutAndSignInWithBiometrics()
        waitUntil { "Wrong password" in visibleTexts() }

        login(password = "changed456")
        assertEquals("player@example.com", signedInEmail())
    }

    @Test
    fun biometricSwitchStoresTheCredentialsForTheRightPasswordOnly() {
        // The profile offers the switch on a device with a fingerprint sensor.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        login()
        // The biometric login offered after the login is declined.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Declining with the negative button stores no credentials, so the switch has to be turned
        // on from the profile.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Not now")
        settle()
        assertNull(SecurePrefs.getInstance().biometricCredentials)
        click(R.id.ib_toolbar_profile)
        waitUntil { view<View>(R.id.switch_biometric).isShown }
        view<View>(R.id.switch_biometric).findViewById<View>(R.id.root).performClick()
        settle()
        assertEquals(R.id.nav_biometric_input_password, nav.currentDestination!!.id)

        type(R.id.et_password, "wrong-password")
        click(R.id.btn_save)
        waitUntil { "Wrong password" in visibleTexts() }
        // The wrong password is refused before any prompt is shown, so no credentials are offered
        // for storage.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())

        type(R.id.et_password, "secret123")
        click(R.id.btn_save)
        touchSensor()
        assertEquals("player@example.com", SecurePrefs.getInstance().biometricCredentials.login)
        assertEquals(R.id.nav_profile, nav.currentDestination!!.id)
    }
}
