package com.valberel.custom.ui.biometric

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.ui.views.textfield.TextField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The profile's biometric switch leads to the password check. Robolectric has no AndroidKeyStore,
 * so the key that the biometric prompt unlocks can't be made here; the test stops at the check.
 */
class BiometricInputPasswordTest : AppTest() {

    @Test
    fun biometricSwitchAsksForThePasswordAndRefusesAWrongOne() {
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        login()
        click(R.id.ib_toolbar_profile)
        waitUntil { view<View>(R.id.switch_biometric).isShown }
        view<View>(R.id.switch_biometric).findViewById<View>(R.id.root).performClick()
        settle()
        assertEquals(R.id.nav_biometric_input_password, nav.currentDestination!!.id)

        type(R.id.et_password, "wrong-password")
        click(R.id.btn_save)
        waitUntil { "Wrong password" in visibleTexts() }

        type(R.id.et_password, "secret123")
        click(R.id.btn_save)
        waitUntil { view<TextField>(R.id.et_password).isErrorHidden || "Wrong password" !in visibleTexts() }
    }
}
