package com.valberel.custom.ui.tournaments

import android.view.View
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.data.SecurePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/** Tournaments from the drawer: the current and finished lists, a tournament's page, joining it and its live result. */
@Config(qualifiers = "h2000dp")
class TournamentsTest : AppTest() {

    private fun openTournament(title: String) {
        openDrawerItem(NavMenuItem.Type.TOURNAMENTS)
        waitUntil { visibleTexts().containsAll(listOf("Spring Slots Cup", "Table Masters", "Winter Jackpot Race")) }
        tapRow(title)
        waitUntil { nav.currentDestination?.id == R.id.nav_tournament_internal && title in visibleTexts() }
    }

    @Test
    fun joiningATournamentChangesTheServer() {
        login()
        openTournament("Table Masters")

        click(R.id.btn)

        waitUntil { 2 in server.state().account("player@example.com").tournaments }
        waitUntil { view<View>(R.id.view_result).isShown }
    }

    @Test
    fun aLoyaltyStatusBelowTheTournamentIsRefused() {
        login("newbie@example.com", "newbie123")
        openTournament("Table Masters")

        click(R.id.btn)

        waitUntil { "Your loyalty status can't join this tournament" in visibleTexts() }
        assertFalse(2 in server.state().account("newbie@example.com").tournaments)
    }

    @Test
    fun aTournamentsGameOpensThePregameWithTheJoinButtonForAPlayerOnly() {
        fun openGame() {
            openTournament("Table Masters")
            click(R.id.tab_slots)
            tapRow("Classic Blackjack")
            waitUntil { nav.currentDestination?.id == R.id.nav_pregameFragment && "Classic Blackjack" in visibleTexts() }
        }
        login()
        openGame()
        waitUntil { view<View>(R.id.btn_tournament).isShown }
        assertEquals(activity.getString(R.string.tournament_join), text(R.id.btn_tournament))

        // A guest gets the guest pregame, from Home as from the tournament.
        openDrawerItem(NavMenuItem.Type.EXIT)
        waitUntil { SecurePrefs.getInstance().userToken == "" }
        openDrawerItem(NavMenuItem.Type.HOME)
        tapRow("Classic Blackjack")
        waitUntil { nav.currentDestination?.id == R.id.nav_pregameFragment }
        assertFalse(view<View>(R.id.btn_tournament).isShown)
        openGame()
        assertFalse(view<View>(R.id.btn_tournament).isShown)
    }

    @Test
    fun theResultFollowsTheServer() {
        login()
        openTournament("Spring Slots Cup")
        waitUntil { text(R.id.tv_result) == "2100" }

        server.change { it.account("player@example.com").tournaments[1]!!.score = 2500.0 }

        waitUntil { text(R.id.tv_result) == "2500" }
    }
}
