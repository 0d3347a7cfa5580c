/*
 * Makes the server unreachable through its state flag and checks the retry button on the
 * no-connection screen. A failed request sends navigation to that screen. A retry while the server
 * still fails keeps it there. A retry after recovery returns to the screen that failed, or to Home
 * when the failure came at startup.
 */
package com.valberel.custom.ui.noconnection

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.ui.activitymain.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A server that can't be reached opens the no-connection screen; retry goes back once it answers. */
class NoConnectionTest : AppTest() {

    @Test
    fun retryOnceTheServerAnswersGoesBackToTheScreenThatFailed() {
        login()
        server.state().unreachable = true
        // History makes the first request after the flag is set, so its failure is what opens the
        // screen.
        openDrawerItem(NavMenuItem.Type.HISTORY)
        waitUntil { nav.currentDestination?.id == R.id.nav_no_connection }
        assertEquals(activity.getString(R.string.lbl_no_internet_connection), text(R.id.tvNoConnection))

        server.state().unreachable = false
        click(R.id.btnUpdate)
        waitUntil { nav.currentDestination?.id == R.id.nav_payments }
        waitUntil { view<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 8 }
    }

    @Test
    fun startedWhileTheServerCantBeReachedOneRetryAfterItRecoversStaysOnHome() {
        server.state().unreachable = true
        // A fresh activity is built so that its startup requests meet the unreachable server; nav
        // must be taken from the new activity as well.
        activity = Robolectric.buildActivity(MainActivity::class.java, activity.packageManager.getLaunchIntentForPackage(activity.packageName)).setup().get()
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitUntil { nav.currentDestination?.id == R.id.nav_no_connection }
        settle()

        click(R.id.btnUpdate)
        // The button is enabled again once the failed retry ends, so the next assertion is not
        // made while the request is still running.
        waitUntil { view<View>(R.id.btnUpdate).isEnabled }
        assertEquals(R.id.nav_no_connection, nav.currentDestination?.id)

        server.state().unreachable = false
        click(R.id.btnUpdate)
        waitUntil { nav.currentDestination?.id == R.id.nav_home }
        // Five seconds of looper time let delayed work run, so the final assertion shows that Home
        // stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        settle()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
    }
}
