/*
 * Writes several kinds of values through SecurePrefs, then drops the singleton. The test checks
 * that a new instance reads the values back and that the preferences file on disk does not hold
 * the token in plain text.
 */
package com.valberel.custom.data

import app.list.BiometricCredentials
import app.list.FastClickPaymentSystem
import app.list.LoyaltyStatus
import com.valberel.custom.StandInApp
import model.EncryptedValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Under the device's keystore SecurePrefs keeps its values in EncryptedSharedPreferences, and they outlive the instance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SecurePrefsTest {

    @Test
    fun valuesAreKeptEncryptedUnderTheKeystore() {
        val prefs = SecurePrefs.getInstance()
        // Two strings, a loyalty status, a payment system and biometric credentials with raw bytes
        // cover the kinds of values stored.
        prefs.userToken = "token-1"
        prefs.userName = "player"
        prefs.loyaltyStatus = LoyaltyStatus(3, "Silver", "money", 0.0, null)
        prefs.fastClickPaymentSystem = FastClickPaymentSystem("100", "5000", "500", FastClickPaymentSystem.Currency("RUB", "₽"), "4276 **** 1234", "/img/card.png", true)
        prefs.biometricCredentials = BiometricCredentials("player@example.com", EncryptedValue(byteArrayOf(1, 2), byteArrayOf(3)))

        // Clearing the static instance forces getInstance to build a new object, which can only
        // read what was persisted.
        SecurePrefs::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val again = SecurePrefs.getInstance()
        assertNotSame(prefs, again)
        assertEquals("token-1", again.userToken)
        assertEquals("player", again.userName)
        assertEquals(3, again.loyaltyStatus.level)
        assertEquals("4276 **** 1234", again.fastClickPaymentSystem.requisite())
        assertArrayEquals(byteArrayOf(1, 2), again.biometricCredentials.encryptedValue.encryptedData)
        val file = File(RuntimeEnvironment.getApplication().dataDir, "shared_prefs/com.adm777.app.xml")
        assertTrue(file.exists())
        // ISO_8859_1 maps each byte to one char, so any file content decodes, and a plain copy of
        // the token would be found.
        assertTrue(!String(file.readBytes(), Charsets.ISO_8859_1).contains("token-1"))
    }
}
