/*
 * Checks Home, a single list that holds the slide pager, the category tabs, the game grid, a
 * load-more row, the additional blocks and a footer. Helpers count games through HomeAdapter and
 * scroll the grid to positions measured from the end of the adapter.
 */
package com.valberel.custom.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home: slides, category tabs, the paged game grid and the additional blocks. */
class HomeTest : AppTest() {

    /** The list of the screen shown: its fragment\'s root. */
    private fun list() = activity.currentFragment!!.requireView() as RecyclerView

    /**
     * Counts only the game tiles, not the other rows the adapter holds.
     */
    private fun shownGames() = (list().adapter as HomeAdapter).countGames()

    /** The list ends in the load-more row, the additional blocks and the footer. */
    private fun scrollToLoadMore() {
        // The list always ends in those three rows, so itemCount - 3 is the load-more row however
        // many games are shown.
        val list = list()
        (list.layoutManager as GridLayoutManager).scrollToPositionWithOffset(list.adapter!!.itemCount - 3, 0)
        settle()
    }

    @Test
    fun homeShowsSlidesTabsGamesAndBlocks() {
        waitUntil { visibleTexts().containsAll(listOf("Welcome bonus 100%", "Best", "New", "Slots", "Tables", "Live casino", "Book of Sun")) }
        // The pager holds more than one slide.
        assertTrue(view<ViewPager2>(R.id.view_pager_banner).adapter!!.itemCount > 1)
        // The best category of the stand-in holds ten games: one page.
        assertEquals(10, shownGames())

        // The additional blocks sit above the footer.
        val list = list()
        (list.layoutManager as GridLayoutManager).scrollToPositionWithOffset(list.adapter!!.itemCount - 2, 0)
        // itemCount - 2 is the blocks row, which sits just above the footer.
        settle()
        waitUntil { "Spring Slots Cup" in visibleTexts() }
        assertEquals("Weekly Draw", text(R.id.tv_lottery_name))
        // Images load from the paths the server gives: the slides, the blocks and the drawer's banner.
        waitUntil { server.state().images.containsAll(listOf("/img/slide-welcome.png", "/img/lottery-weekly.png", "/img/news-cup.png", "/img/banner-wheel.png")) }
    }

    @Test
    fun loadMoreAddsTheNextPageOfTheCategory() {
        waitUntil { "Book of Sun" in visibleTexts() }
        // Switching to the slots tab replaces the grid with that category's first page of 12
        // games.
        click(R.id.ib_main_slots_btn)
        waitUntil { shownGames() == 12 }

        scrollToLoadMore()
        click(R.id.btn_load_more)
        // Twenty-two slots in all: the second page brings the last ten.
        waitUntil { shownGames() == 22 }
    }
}
