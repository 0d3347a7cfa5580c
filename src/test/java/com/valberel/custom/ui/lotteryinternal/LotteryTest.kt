/*
 * Logs in, opens a lottery from the drawer list and acts on its screen, then checks the server's
 * account. The tall-screen qualifier gives every screen 2000dp of height, so more rows are laid
 * out at once. The tests use either the funded player or the newbie account.
 */
package com.valberel.custom.ui.lotteryinternal

import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.ui.tournaments.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Lotteries from the drawer: buying tickets, a purchase the balance can't pay, and the winner's prize. */
@Config(qualifiers = "h2000dp")
class LotteryTest : AppTest() {

    private fun openLottery(name: String) {
        openDrawerItem(NavMenuItem.Type.LOTTERY)
        waitUntil { visibleTexts().containsAll(listOf("Weekly Draw", "Grand Lottery", "New Year Draw")) }
        // tapRow comes from the tournaments tests and taps the row that shows this name.
        tapRow(name)
        waitUntil { nav.currentDestination?.id == R.id.nav_lottery_internal && name in visibleTexts() }
    }

    @Test
    fun aTicketBoughtIsPaidOnTheServerAndShownAmongYourTickets() {
        login()
        openLottery("Weekly Draw")

        type(R.id.etTickets, "1")
        click(R.id.btn_buy_quantity)

        // The purchase shows up as a third ticket under key 1 of the account's tickets, so the
        // account held two before.
        waitUntil { server.state().account("player@example.com").tickets[1]?.size == 3 }
        // The real balance falls from the 1500.0 the player holds in the cash box checks to
        // 1400.0.
        assertEquals(1400.0, server.state().account("player@example.com").real, 0.0)
        waitUntil { activity.getString(R.string.lottery_tickets_count, 3) in visibleTexts() }
    }

    @Test
    fun ticketsDearerThanTheBalanceOpenTheNotEnoughFundsDialog() {
        login("newbie@example.com", "newbie123")
        openLottery("Weekly Draw")

        // No quantity is typed here, so the purchase uses whatever the field already holds.
        click(R.id.btn_buy_quantity)

        waitUntil { activity.getString(R.string.lbl_not_enough_money) in visibleTexts() }
        assertTrue(server.state().account("newbie@example.com").tickets.isEmpty())
    }

    @Test
    fun theWinnerTakesTheirPrize() {
        login()
        openLottery("New Year Draw")
        waitUntil { activity.getString(R.string.lottery_get_prize) in visibleTexts() }

        click(R.id.btn_header)

        // The new balance is 1500.0 plus a prize of 300000.0.
        waitUntil { server.state().account("player@example.com").real == 301500.0 }
        waitUntil { activity.getString(R.string.lottery_get_prize) !in visibleTexts() }
    }
}
