/*
 * Runs the points exchange from the drawer header on a 2000 dp tall screen and checks the server's
 * account after each step. It covers a successful exchange and a refusal that leads to a request
 * for e-mail confirmation.
 */
package com.valberel.custom.ui.exchangepoints

import android.view.View
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Exchange points from the drawer header: points into real money, and the e-mail it first asks for. */
@Config(qualifiers = "h2000dp")
class ExchangePointsTest : AppTest() {

    @Test
    fun exchangingPointsCreditsTheRealBalance() {
        login()
        click(R.id.btn_drawer_exchange_points)
        waitUntil { text(R.id.tvExchangeRate).isNotEmpty() }

        type(R.id.etPoints, "800")
        click(R.id.btnExchange)

        val account = server.state().account("player@example.com")
        // account is the server's live object, so waiting on its points sees the exchange land.
        // Exchanging 800 points leaves 400, and the real balance ends at 1600.
        waitUntil { account.points == 400.0 }
        assertEquals(1600.0, account.real, 0.0)
    }

    @Test
    fun anUnconfirmedEMailIsRefusedAndTheConfirmationCanBeRequested() {
        // The account gets 500 points first, so the refusal cannot come from having too few
        // points.
        server.change { it.account("newbie@example.com").points = 500.0 }
        login("newbie@example.com", "newbie123")
        click(R.id.btn_drawer_exchange_points)
        waitUntil { text(R.id.tvBalancePoints) == "500" }

        type(R.id.etPoints, "100")
        click(R.id.btnExchange)
        waitUntil { view<View>(R.id.containerEmailConfirmation).visibility == View.VISIBLE }
        click(R.id.btnRequestEmailConfirmation)

        // The confirmation request shows up as a "confirm" message to the account in the server's
        // outbox, and the points stay at 500 because the exchange was refused.
        waitUntil { server.state().outbox.any { it.to == "newbie@example.com" && it.kind == "confirm" } }
        assertEquals(500.0, server.state().account("newbie@example.com").points, 0.0)
        assertTrue("Confirm your e-mail to exchange points" in visibleTexts())
    }
}
