/*
 * Opens the game hall from the drawer and picks the slots tab. It then checks the first page and
 * loads the next one through the button at the end of the list.
 */
package com.valberel.custom.ui.gameroom

import androidx.recyclerview.widget.RecyclerView
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The game hall from the drawer: a list by name and its next page. */
class GameRoomTest : AppTest() {

    /** The list of the screen shown: its fragment\'s root. */
    private fun list() = activity.currentFragment!!.requireView() as RecyclerView

    /** Rows less the header and the load row. */
    private fun shownGames() = list().adapter!!.itemCount - 2

    @Test
    fun gameRoomListsAndPagesTheSlots() {
        openDrawerItem(NavMenuItem.Type.GAME_ROOM)
        assertEquals(R.id.nav_game_room, nav.currentDestination!!.id)

        click(R.id.tab_slots)
        // Sorted by name, 21 a page: the first is Aztec Sun.
        waitUntil { shownGames() == 21 && "Aztec Sun" in visibleTexts() }

        val list = list()
        // The load button sits in the last row, so the list is scrolled there before the click.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        click(R.id.btn_load_more)
        // With the header and the load row, 22 games give an adapter count of 24, so the second
        // page adds one game.
        waitUntil { shownGames() == 22 }
    }
}
