package com.valberel.custom.ui.wheeloffortune

import android.os.Looper
import android.view.View
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration

/** The wheel from the toolbar: a spin the server decides, its dialogs, the free spins, the sound and the rules. */
class WheelOfFortuneTest : AppTest() {
    private val account get() = server.state().account("player@example.com")

    @Test
    fun aSpinAppliesThePrizeOnTheServerAndShowsTheWin() {
        openWheel()
        server.state().random.setSeed(12345)

        spin()

        assertTrue(visibleTexts().containsAll(listOf("You won!", "200 bonus")))
        assertEquals(450.0, account.bonus, 0.0)
        assertEquals(1500.0, account.real, 0.0)
        assertEquals(0, account.wheelSpins)
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)

        click(R.id.ib_toolbar_sound)
        assertFalse(wheelFragment().isSoundEnabled)
    }

    @Test
    fun anEmptySectorSaysSoAndTheRulesOpen() {
        openWheel()

        spin()
        assertTrue("No prize this time" in visibleTexts())
        click(R.id.ib_close)

        click(R.id.tv_rules)
        waitUntil { "Spin the wheel and win money, bonuses, points or free spins." in visibleTexts() }
    }

    @Test
    fun freeSpinsFollowTheServerWhileTheWheelIsShown() {
        openWheel()

        server.change { it.account("player@example.com").wheelSpins = 9 }

        waitUntil { text(R.id.tv_free_spins) == "9" }
    }

    private fun openWheel() {
        login()
        click(R.id.ib_toolbar_wheel_of_fortune)
        waitUntil { view<View>(R.id.loader).visibility == View.GONE && text(R.id.tv_free_spins) == "1" }
    }

    /** The server's answer, then the wheel's turn to the sector. */
    private fun spin() {
        click(R.id.iv_play)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        settle()
    }

    private fun wheelFragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<WheelOfFortuneFragment>().single()
}
