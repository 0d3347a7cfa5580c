/*
 * Opens the news list from the drawer, loads its second page and opens an item by tapping its
 * card. A separate check opens an item from its address through the activity.
 */
package com.valberel.custom.ui.news

import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.ui.tournaments.tapRow
import org.junit.Test
import org.robolectric.annotation.Config

/** News from the drawer page by page, a news item by its card and by its address. */
@Config(qualifiers = "h2000dp")
class NewsTest : AppTest() {

    @Test
    fun theListLoadsMoreAndOpensAnItem() {
        openDrawerItem(NavMenuItem.Type.NEWS)
        // The missing title shows the first page stops before it, so the later load is what brings
        // it in.
        waitUntil { "Spring Slots Cup has started" in visibleTexts() && "The app got faster" !in visibleTexts() }

        click(R.id.btn_load_more)
        waitUntil { "The app got faster" in visibleTexts() }
        tapRow("Six new games")

        waitUntil { nav.currentDestination?.id == R.id.nav_news_internal && "Six new games" in visibleTexts() }
    }

    @Test
    fun anItemOpensByItsAddress() {
        // The address part weekly-draw opens the news screen without going through the list.
        activity.openNewsByUrl("weekly-draw")

        waitUntil { nav.currentDestination?.id == R.id.nav_news_internal && "Weekly Draw tickets" in visibleTexts() }
    }
}
