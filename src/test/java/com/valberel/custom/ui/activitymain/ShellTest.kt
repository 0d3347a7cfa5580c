/*
 * Tests MainActivity's shell against StandInServer, each starting from AppTest's fresh launch. A
 * test either drives the screen or changes the server through change, setBalance or notify. It
 * then checks the views, or what the server recorded: seen items, analytics, sessions and active
 * bonuses. relaunch replaces activity and nav with a new MainActivity built from the launcher
 * intent plus extras, but screen keeps the first controller.
 */
package com.valberel.custom.ui.activitymain

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.navigation.Navigation
import app.list.AnalyticsEvent
import app.list.NavMenuItem.Type
import app.list.ScreenType
import com.adm777.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valberel.custom.AApp
import com.valberel.custom.AppTest
import com.valberel.custom.data.SecurePrefs
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shell: start, drawer, header, live updates, links and push extras, errors, logout and the kept session. */
class ShellTest : AppTest() {
    private val email = "player@example.com"

    /**
     * Keeps only digit characters, so a shown "2 000" gives "2000". A shown decimal part such as
     * 2000.50 would give "200050", so comparisons with toInt values hold only while amounts are
     * shown without fraction digits.
     */
    private fun digits(id: Int) = text(id).filter(Char::isDigit)

    /** Starts MainActivity again, as the system does for a push or a new launch, with [extras]. */
    private fun relaunch(extras: Intent.() -> Unit = {}) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.apply(extras)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        settle()
    }

    private fun snackbar() = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    @Test
    fun startOpensHomeWithTheServersGamesToolbarDrawerAndBottomBar() {
        waitUntil { visibleTexts().any { shown -> server.state().games.any { it.name == shown } } }
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
        assertEquals(activity.getString(R.string._login), text(R.id.b_toolbar_button))
        assertEquals(activity.getString(R.string._registration), text(R.id.btnBottom))
        val menu = view<ExpandableListView>(R.id.navigation_menu).expandableListAdapter
        assertEquals(listOf(Type.HOME, Type.PROMOTIONS, Type.TOURNAMENTS, Type.GAME_ROOM, Type.LOTTERY, Type.RULES, Type.NEWS,
            Type.LOYALTY_PROGRAM, Type.HALL_OF_FAME), (0 until menu.groupCount).map(menu::getGroup))
    }

    @Test
    fun drawerOpensEachScreenMarksPromotionsVisitedAndReportsTheCashier() {
        login()
        // linkedMapOf keeps this order, so HOME is opened last. CHARITY, EXTRACT and HISTORY all
        // lead to nav_payments and differ only in the screenName argument checked below.
        val screens = linkedMapOf(Type.PROMOTIONS to R.id.nav_promotions, Type.TOURNAMENTS to R.id.nav_tournaments,
            Type.GAME_ROOM to R.id.nav_game_room, Type.LOTTERY to R.id.nav_lottery_list, Type.SHOP to R.id.nav_shop,
            Type.WHEEL_OF_FORTUNE to R.id.nav_wheel_of_fortune, Type.RULES to R.id.nav_terms, Type.NEWS to R.id.nav_news,
            Type.MESSAGES to R.id.nav_messages, Type.LOYALTY_PROGRAM to R.id.nav_loyalty_program,
            Type.HALL_OF_FAME to R.id.nav_hall_of_fame, Type.CHARITY to R.id.nav_payments, Type.EXTRACT to R.id.nav_payments,
            Type.HISTORY to R.id.nav_payments, Type.HOME to R.id.nav_home)
        for ((entry, destination) in screens) {
            openDrawerItem(entry)
            assertEquals(entry.name, destination, nav.currentDestination!!.id)
            if (destination == R.id.nav_payments) {
                assertEquals(mapOf(Type.CHARITY to "DEPOSIT", Type.EXTRACT to "EXTRACT", Type.HISTORY to "HISTORY")[entry],
                    nav.currentBackStackEntry!!.arguments!!.getString("screenName"))
            }
        }
        // Opening promotions makes the server record markBonusesVisited as "bonus:<id>" entries in
        // the account's seen list.
        assertTrue(server.state().account(email).seen.any { it.startsWith("bonus:") })
        // The server stores each /analytics request's query parameters as a map, so the event code
        // is matched under the "event" key.
        waitUntil { server.state().analytics.any { it["event"] == AnalyticsEvent.MENU_CASHIER.eventCode() } }
    }

    @Test
    fun headerAfterLoginShowsNameBalancesPointsAndLoyalty() {
        login()
        val player = server.state().account(email)
        assertEquals(View.VISIBLE, view<View>(R.id.ib_toolbar_profile).visibility)
        assertEquals(player.userName, text(R.id.tv_drawer_user_name))
        assertEquals((player.real + player.bonus).toInt().toString(), digits(R.id.tv_drawer_balance))
        assertEquals(player.real.toInt().toString(), digits(R.id.tv_drawer_balance_real_amount))
        assertEquals(player.bonus.toInt().toString(), digits(R.id.tv_drawer_balance_bonus_amount))
        assertEquals(player.points.toInt().toString(), digits(R.id.tv_drawer_balance_points))
        assertEquals(server.state().status(player).get("title").asString, text(R.id.tv_drawer_loyalty_status))
        assertEquals("${server.state().percent(player)}%", text(R.id.tv_loyalty_percent))
    }

    @Test
    fun liveBalanceUpdateReachesHeaderAndBottomBar() {
        login()
        // setBalance goes through change(), which pushes the new wallet to the open subscriptions.
        // The header therefore updates from the live socket without a new request, and the test
        // has to wait for it.
        server.setBalance(email, 2000.0, 100.0)
        waitUntil { digits(R.id.tv_drawer_balance_real_amount) == "2000" }
        assertEquals("2100", digits(R.id.tv_drawer_balance))
        assertEquals("100", digits(R.id.tv_drawer_balance_bonus_amount))
        assertEquals("2100", digits(R.id.tvBalance))
        assertEquals(2000.0, activity.realBalance, 0.0)
    }

    @Test
    fun systemMessageShowsAsCardClosesAfter30SecondsAndStaysClosedAfterARotation() {
        login()
        server.notify(email, "Tournament started", "<p>Join the tournament</p>")
        val cards = view<ViewGroup>(R.id.containerSystemMessages)
        waitUntil { cards.childCount == 1 }
        assertEquals("Tournament started", cards.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // Moves the app's clock 30 seconds in one step; the card must be gone without any other
        // action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(0, cards.childCount)

        // A rotation makes the screen again; the message it showed does not come back.
        activity = screen.recreate().get()
        // screen still holds the controller from launchApp, so recreate() rebuilds that activity;
        // the card it showed before must not return.
        settle()
        assertEquals(0, view<ViewGroup>(R.id.containerSystemMessages).childCount)
    }

    @Test
    fun loyaltyLevelUpOpensTheNewStatusScreen() {
        login()
        // Only earned is raised, and refresh() then pushes the status State computes from it. The
        // app is expected to open the new-status screen on its own.
        server.change { it.account(email).earned = 1_000_000.0 }
        waitUntil { nav.currentDestination!!.id == R.id.nav_new_loyalty_status }
    }

    @Test
    fun linksAndPushExtrasOpenTheirScreens() {
        relaunch { putExtra("url", "https://example.com/terms") }
        assertEquals(R.id.nav_terms, nav.currentDestination!!.id)
        relaunch { putExtra(MainActivity.KEY_SCREEN, ScreenType.REGISTER) }
        assertEquals(R.id.nav_enter, nav.currentDestination!!.id)
        // A confirmation link that lost its code is ignored.
        relaunch { putExtra("url", "https://example.com/email-confirmation/confirm") }
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
        relaunch { putExtra("url", "https://example.com/no-such-page") }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.btn_support_chat) != null)
        // The server grants a hash bonus only when an account with this userId exists, the hash
        // equals the bonus's own, and the bonus is not yet active; it needs no session. The last
        // check relies on account 1001 being the default player.
        relaunch { putExtra("action", "bonus_receive"); putExtra("bonusId", "4"); putExtra("userId", "1001"); putExtra("hash", "standin-bonus-hash") }
        waitUntil { snackbar() == activity.getString(R.string.bonus_received) }
        assertEquals(R.id.nav_promotions, nav.currentDestination!!.id)
        assertTrue(4 in server.state().account(email).activeBonuses)
    }

    @Test
    fun pushBonusWithAWrongHashSaysItWasNotReceived() {
        // With a wrong hash, bonusReceiveWithHash answers false instead of an error, and the app
        // must show the not-received text.
        relaunch { putExtra("action", "bonus_receive"); putExtra("bonusId", "4"); putExtra("userId", "1001"); putExtra("hash", "wrong-hash") }
        waitUntil { snackbar() == activity.getString(R.string.bonus_not_received) }
        assertTrue(4 !in server.state().account(email).activeBonuses)
    }

    @Test
    fun failingServerOpensTheConnectionScreenAndRetryReturns() {
        // Without the "bonuses" seed entry, requests that read bonuses fail on the server. reset()
        // below puts the seed back before Retry.
        server.change { it.seed.remove("bonuses") }
        relaunch()
        assertEquals(R.id.nav_no_connection, nav.currentDestination!!.id)
        assertEquals("UnstableConnection", nav.currentBackStackEntry!!.arguments!!.getString("type"))
        server.reset()
        click(R.id.btnUpdate)
        waitUntil { nav.currentDestination!!.id != R.id.nav_no_connection }
    }

    @Test
    fun exitLogsOut() {
        login()
        // EXIT must log out: the server drops the session and clears the cookie, and the app
        // empties its stored token.
        openDrawerItem(Type.EXIT)
        waitUntil { view<View>(R.id.b_toolbar_button).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string._login), text(R.id.b_toolbar_button))
        assertEquals(View.GONE, view<View>(R.id.ib_toolbar_profile).visibility)
        assertEquals("", SecurePrefs.getInstance().userToken)
        assertTrue(server.state().sessions.isEmpty())
    }

    @Test
    fun sessionIsKeptAcrossARestartOfTheApp() {
        login()
        (RuntimeEnvironment.getApplication() as AApp).onCreate()
        // With the application's onCreate run again, the new MainActivity has to restore the
        // session from what was stored. The server still holds that session, so the header fills
        // without a new login.
        relaunch()
        waitUntil { digits(R.id.tv_drawer_balance_real_amount) == server.state().account(email).real.toInt().toString() }
        assertEquals(View.VISIBLE, view<View>(R.id.ib_toolbar_profile).visibility)
        assertEquals(server.state().account(email).userName, text(R.id.tv_drawer_user_name))
        val token = SecurePrefs.getInstance().userToken
        // Crashlytics must get only the hashed id of the session token; no recorded line may
        // contain the raw token.
        assertTrue("setUserId: " + AApp.hashForId(token) in FirebaseCrashlytics.RECORDED)
        assertTrue(FirebaseCrashlytics.RECORDED.none { token in it })
    }
}
