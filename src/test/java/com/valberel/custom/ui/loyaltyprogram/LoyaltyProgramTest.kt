/*
 * Checks three loyalty screens for a logged-in player. The level list opens from the drawer, and
 * the new-status screen opens directly with a LoyaltyStatus argument. The cashback screen loads
 * its page into a WebView as data rather than by URL.
 */
package com.valberel.custom.ui.loyaltyprogram

import android.os.Bundle
import android.webkit.WebView
import app.list.LoyaltyStatus
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The loyalty program's levels, the new-status screen and the cashback page. */
@Config(qualifiers = "h2000dp")
class LoyaltyProgramTest : AppTest() {

    @Test
    fun theProgramListsTheLevelsWithTheirPrivileges() {
        login()
        openDrawerItem(NavMenuItem.Type.LOYALTY_PROGRAM)

        waitUntil { "Bronze" in visibleTexts() }
        assertTrue(visibleTexts().containsAll(listOf("Newcomer", "From 1 000 points", "Weekly cashback 5%")))
    }

    @Test
    fun aNewStatusShowsWhatTheLevelGives() {
        login()
        // The argument key is loyaltyStatus. Only the level number 4 and the name are set, so the
        // privileges that the check expects do not come from the argument.
        navigateTo(R.id.nav_new_loyalty_status, Bundle().apply { putParcelable("loyaltyStatus", LoyaltyStatus(4, "Gold", "", 0.0, "")) })

        waitUntil { "Gold" in visibleTexts() }
        assertTrue(visibleTexts().containsAll(listOf("Weekly cashback 10%", "Faster payouts")))
    }

    @Test
    fun theCashbackScreenShowsTheCashbackPage() {
        login()
        navigateTo(R.id.nav_cashback)

        // lastLoadDataWithBaseURL is null until a page is loaded, hence the safe-call chain.
        waitUntil { shadowOf(view<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data?.contains("Cashback") == true }
    }
}
