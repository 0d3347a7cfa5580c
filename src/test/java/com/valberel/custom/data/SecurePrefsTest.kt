package com.valberel.custom.data

import app.list.LoyaltyStatus
import com.valberel.custom.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Without an AndroidKeyStore SecurePrefs keeps its values in binaryprefs, and they outlive the instance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SecurePrefsTest {

    @Test
    fun tokenUserAndLoyaltyStatusSurviveANewInstance() {
        val prefs = SecurePrefs.getInstance()
        prefs.userToken = "token-1"
        prefs.userName = "player"
        prefs.loyaltyStatus = LoyaltyStatus(3, "Silver", "money", 0.0, null)

        val file = File(RuntimeEnvironment.getApplication().filesDir, "preferences/default")
        assertTrue(file.exists())
        assertTrue(!String(file.readBytes(), Charsets.ISO_8859_1).contains("token-1"))

        SecurePrefs::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val again = SecurePrefs.getInstance()
        assertNotSame(prefs, again)
        assertEquals("token-1", again.userToken)
        assertEquals("player", again.userName)
        assertEquals(3, again.loyaltyStatus.level)
    }
}
