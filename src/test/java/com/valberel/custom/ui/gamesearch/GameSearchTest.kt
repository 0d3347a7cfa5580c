/*
 * Opens search from the toolbar button and types a query. One check expects a match and the
 * absence of another game; the other expects the text for an empty result.
 */
package com.valberel.custom.ui.gamesearch

import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Game search from the toolbar: a match, and a name that matches nothing. */
class GameSearchTest : AppTest() {

    @Test
    fun searchFindsAGameByName() {
        click(R.id.ib_toolbar_search)
        assertEquals(R.id.nav_game_search, nav.currentDestination!!.id)

        // The lowercase query is expected to find the capitalised "Pirate Treasure", so matching
        // ignores case.
        type(R.id.etSearch, "pirate")

        waitUntil { "Pirate Treasure" in visibleTexts() }
        assertFalse("Book of Sun" in visibleTexts())
    }

    @Test
    fun aNameThatMatchesNothingSaysSo() {
        click(R.id.ib_toolbar_search)

        type(R.id.etSearch, "no such game")

        waitUntil { "No games found" in visibleTexts() }
    }
}
