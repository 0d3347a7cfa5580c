/*
 * Opens the hall of fame from the drawer and changes the month through the spinner, checking whose
 * places each month shows. The spinner offers twelve entries, and index 0 is the month shown
 * first.
 */
package com.valberel.custom.ui.halloffame

import android.widget.Spinner
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hall of fame from the drawer: the places of the month picked in the spinner. */
class HallOfFameTest : AppTest() {

    @Test
    fun theHallOfFameShowsThePlacesOfAMonth() {
        openDrawerItem(NavMenuItem.Type.HALL_OF_FAME)
        waitUntil { "Alex K." in visibleTexts() }

        assertEquals(12, view<Spinner>(R.id.spinner_month).count)
        // The prize amount is grouped with no-break spaces and ends in the ruble sign.
        assertTrue(visibleTexts().containsAll(listOf("1", "Alex K.", "Gold", "125\u00a0000\u00a0₽")))

        // Last month had other places; a month with none shows none.
        view<Spinner>(R.id.spinner_month).setSelection(1)
        waitUntil { "Irina M." in visibleTexts() }
        assertFalse("Alex K." in visibleTexts())
        // The empty month is checked by waiting for the previous month's name to disappear.
        view<Spinner>(R.id.spinner_month).setSelection(5)
        waitUntil { "Irina M." !in visibleTexts() }
    }
}
