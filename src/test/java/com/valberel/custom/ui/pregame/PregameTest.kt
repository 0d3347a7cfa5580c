/*
 * Opens a game's pregame card by tapping its tile on Home. It then checks the card's buttons for a
 * guest, the favourite switch for a logged-in player, and a game whose demo the server has
 * withdrawn. The tap needs the tile to be laid out among the Home list's current children.
 */
package com.valberel.custom.ui.pregame

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Pregame: the card of the game tapped on Home, the favourite switch. */
class PregameTest : AppTest() {

    /** The list of the screen shown: its fragment\'s root. */
    private fun list() = activity.currentFragment!!.requireView() as RecyclerView

    private fun tapGame(name: String) {
        waitUntil { name in visibleTexts() }
        val list = list()
        // first throws if no laid-out tile shows the name.
        val tile = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_game_name)?.text == name }
        tile.performClick()
        settle()
    }

    @Test
    fun aGameTapOpensItsCard() {
        tapGame("Book of Sun")

        assertEquals(R.id.nav_pregameFragment, nav.currentDestination!!.id)
        assertEquals("Book of Sun", text(R.id.tv_item_game_name))
        // A guest may play the demo or register; favourites need an account.
        assertEquals(View.VISIBLE, view<View>(R.id.tv_demo).visibility)
        assertEquals(View.GONE, view<View>(R.id.container_switch_favourite).visibility)
    }

    @Test
    fun favouriteSwitchChangesTheServersFavourites() {
        login()
        tapGame("Fruit Fiesta")
        // The switch container is hidden at first and shown later, so the test waits for it before
        // clicking.
        waitUntil { view<View>(R.id.container_switch_favourite).visibility == View.VISIBLE }

        click(R.id.switch_favourite)

        // Switching Fruit Fiesta adds 2 to the favourites, while the 1 already held stays.
        waitUntil { 2 in server.state().account("player@example.com").favourites }
        assertTrue(1 in server.state().account("player@example.com").favourites)
    }

    @Test
    fun aGameWhoseDemoWasWithdrawnSaysSo() {
        waitUntil { "Book of Sun" in visibleTexts() }
        // The change comes after Home has listed the game, so Home still shows it while the
        // pregame sees demo set to false.
        server.change { it.games.first { game -> game.name == "Book of Sun" }.demo = false }
        tapGame("Book of Sun")

        waitUntil { view<View>(R.id.btn_game).visibility == View.INVISIBLE }
        // The game button turns INVISIBLE, and a toast shows the generic error text.
        assertEquals(activity.getString(R.string.something_goes_wrong), ShadowToast.getTextOfLatestToast())
    }
}
