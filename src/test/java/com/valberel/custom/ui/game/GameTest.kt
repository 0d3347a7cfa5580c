/*
 * Drives the game screen by tapping a game tile on the Home list and then pressing the pregame's
 * demo button until navigation reaches the game screen. One check reads the URL that the WebView
 * inside the game frame loaded. The other check opens the in-game menu and types into its search.
 */
package com.valberel.custom.ui.game

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Game: the demo in the WebView and the in-game menu's search. */
class GameTest : AppTest() {

    /** The list of the screen shown: its fragment\'s root. */
    private fun list() = activity.currentFragment!!.requireView() as RecyclerView

    /**
     * The tile must be laid out among the list's current children, because first throws when no
     * child shows the name.
     */
    private fun playDemo(name: String) {
        waitUntil { name in visibleTexts() }
        val list = list()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_game_name)?.text == name }
            .performClick()
        settle()
        // Play demo acts once the pregame has the demo's address.
        waitUntil {
            // The click sits inside the condition, so the tap is repeated until the destination
            // changes.
            view<View>(R.id.tv_demo).performClick()
            nav.currentDestination!!.id == R.id.nav_game
        }
        settle()
    }

    @Test
    fun playDemoOpensTheGameWithTheDemoUrl() {
        playDemo("Book of Sun")

        val webView = view<FrameLayout>(R.id.frame_web_view).getChildAt(0) as WebView
        // The expected address is the app.server system property, followed by the game's path with
        // mode=demo.
        assertEquals(System.getProperty("app.server") + "/game/book-of-sun?mode=demo", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theInGameMenuSearchesGames() {
        playDemo("Book of Sun")

        click(R.id.btn_menu)
        waitUntil { "Dragon Gold" in visibleTexts() }
        type(R.id.et_search, "forest")

        // The popular games give way to the one game that matches, which was not among them.
        waitUntil { "Magic Forest" in visibleTexts() && "Dragon Gold" !in visibleTexts() }
    }
}
