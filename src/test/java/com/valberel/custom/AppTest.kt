/*
 * Gives each Robolectric UI test a fresh start. Before each test it reseeds the shared
 * StandInServer, sets an ANDROID_ID, launches MainActivity from the launcher intent and settles
 * its first requests; after each test it dismisses any snackbar. The helpers that act (click,
 * type, openDrawerItem, login, navigateTo) each end in settle(), while waitUntil polls a condition
 * as the app's clock moves. Views are looked up in the showing dialog first and then in the
 * activity.
 */
package com.valberel.custom

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.network.HttpClientProvider
import com.valberel.custom.ui.activitymain.MainActivity
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.time.Duration

/**
 * The base of the app's tests: the stand-in server seeded afresh, MainActivity launched from the
 * launcher intent as the system starts it, and the steps a user takes on the screen.
 * The screen is a common phone's, 360x640 dp, so that Home shows its first games below the slides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h640dp")
abstract class AppTest {
    lateinit var server: StandInServer
    lateinit var screen: ActivityController<MainActivity>
    lateinit var activity: MainActivity
    lateinit var nav: NavController

    @Before
    fun launchApp() {
        // One server instance is shared by every test in the JVM, and get() throws unless start()
        // already ran. reset() swaps in a freshly seeded State, so accounts, sessions and balances
        // changed by the previous test are gone.
        server = StandInServer.get().apply { reset() }
        val context = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's has none.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "standin-device")
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, MainActivity::class.java.name)
        screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = screen.get()
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        settle()
    }

    /** A snackbar left showing would hold back the next test's snackbars until it is dismissed. */
    @After
    fun dismissSnackbar() {
        activity.findViewById<View>(R.id.snackbar_action)?.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs what the main looper holds until the requests (not the open live-update socket) are answered. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val calls = HttpClientProvider.getClient().dispatcher
        // A round is quiet when the looper has nothing due and no HTTP call other than the
        // websocket is running. Three quiet rounds in a row (about 60 ms of real time) are
        // required, because a reply can land just after one check and post more work. After 10
        // seconds it stops without failing.
        var quiet = 0
        val end = System.currentTimeMillis() + 10_000
        while (quiet < 3 && System.currentTimeMillis() < end) {
            // idle() runs only tasks already due on the paused clock. Delayed posts such as
            // animations and timeouts stay queued until something advances the clock, as waitUntil
            // and idleFor do.
            looper.idle()
            Thread.sleep(20)
            // The websocket's call stays running for the whole test; its request carries an
            // Upgrade header, which is how it is left out.
            val busy = calls.runningCalls().any { it.request().header("Upgrade") == null }
            quiet = if (!busy && looper.isIdle) quiet + 1 else 0
        }
        looper.idle()
    }

    /**
     * Each round moves the app's clock 20 ms and sleeps about 20 ms of real time. An
     * AssertionError from cond counts as false, but any other exception ends the test. The timeout
     * is measured in real time.
     */
    fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The app's clock runs with the wait, so animations (a snackbar's, a dialog's) end as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A view that is not on the screen yet is a condition not met yet.
            if (try { cond() } catch (e: AssertionError) { false }) return
            if (System.currentTimeMillis() > end) fail("condition not met within $timeoutMs ms; the screen shows ${visibleTexts()}")
            Thread.sleep(20)
        }
    }

    private fun windows(): List<View> =
        listOf(activity.window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView)

    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T = windows().reversed().firstNotNullOfOrNull { it.findViewById<View>(id) } as T?
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on the screen")

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    fun type(id: Int, text: String) {
        val field = view<View>(id)
        // When the id names a container rather than the field itself, the first EditText found
        // depth-first inside it is used; first() throws if there is none.
        val edit = field as? EditText ?: descendants(field).filterIsInstance<EditText>().first()
        edit.setText(text)
        settle()
    }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /**
     * Each window's shown, non-blank, on-screen TextViews are ordered by top edge and then by left
     * edge. A text at y=100, x=20 comes before one at y=100, x=200, and both come before y=300.
     * The activity's texts are listed before the dialog's.
     */
    fun visibleTexts(): List<String> = windows().flatMap { w ->
        descendants(w).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
            .map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Triple(it[1], it[0], v.text.toString()) } }
            .sortedWith(compareBy({ it.first }, { it.second }))
            .map { it.third }
    }

    fun openDrawerItem(type: NavMenuItem.Type) {
        val drawer = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as DrawerLayout
        drawer.openDrawer(GravityCompat.START, false)
        settle()
        val list = activity.findViewById<ExpandableListView>(R.id.navigation_menu)
        val menu = list.expandableListAdapter
        val groups = (0 until menu.groupCount)
        // A top-level group is clicked directly. Otherwise the group holding the item as a child
        // is found, expanded and settled, so the child's row exists before its flat position is
        // read. An item in neither place throws NoSuchElementException.
        val group = groups.firstOrNull { menu.getGroup(it) == type }
        val position = if (group != null) {
            list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group))
        } else {
            val parent = groups.first { g -> (0 until menu.getChildrenCount(g)).any { menu.getChild(g, it) == type } }
            if (!list.isGroupExpanded(parent)) list.expandGroup(parent)
            settle()
            val child = (0 until menu.getChildrenCount(parent)).first { menu.getChild(parent, it) == type }
            list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(parent, child))
        }
        // getChildAt takes an index among the laid-out rows, so this click reaches only a row
        // currently on screen.
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
        settle()
    }

    fun login(email: String = "player@example.com", password: String = "secret123") {
        if (nav.currentDestination?.id != R.id.nav_enter) click(R.id.b_toolbar_button)
        type(R.id.et_enter_login, email)
        type(R.id.et_enter_password, password)
        click(R.id.btn_enter_go)
        waitUntil { view<View>(R.id.ib_toolbar_profile).visibility == View.VISIBLE }
        settle()
    }

    fun navigateTo(destinationId: Int, args: Bundle? = null) {
        nav.navigate(destinationId, args)
        settle()
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())
}
